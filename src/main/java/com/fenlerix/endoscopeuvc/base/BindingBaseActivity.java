/*
 * Gives each screen a view binding and a context. onCreate sets mContext, builds binding through
 * getBinding, shows its root and only then calls initView, so initView can use both. The
 * startActivity and startActivityForResult overloads build an explicit Intent through intent().
 */
package com.fenlerix.endoscopeuvc.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of every screen: shows the binding from getBinding(), then calls initView().
 */
public abstract class BindingBaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T binding;
    protected Context mContext;

    protected abstract T getBinding();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // getBinding runs once per onCreate and must inflate a new binding; its root becomes the
        // content view.
        binding = getBinding();
        setContentView(binding.getRoot());
        initView();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * The bundle, if any, becomes the new screen's extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(intent(cls, bundle));
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intent(cls, bundle), requestCode);
    }

    /**
     * Used by both launch overloads; a null bundle adds no extras.
     */
    private Intent intent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
