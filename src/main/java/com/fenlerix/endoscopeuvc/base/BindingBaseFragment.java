/*
 * Creates the fragment's view from the binding the subclass builds in onCreateView; getBinding
 * answers null before that. startActivity opens a screen by class with optional extras.
 */
package com.fenlerix.endoscopeuvc.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the album tabs: the view is the root of the binding from onCreateViewBinding().
 */
public abstract class BindingBaseFragment<T extends ViewBinding> extends Fragment {
    private T binding;

    protected abstract T onCreateViewBinding(LayoutInflater inflater, ViewGroup parent);

    public T getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed on so the subclass can inflate against it.
        binding = onCreateViewBinding(inflater, container);
        return binding.getRoot();
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // requireActivity throws when the fragment is not attached to an activity.
        Intent intent = new Intent(requireActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
