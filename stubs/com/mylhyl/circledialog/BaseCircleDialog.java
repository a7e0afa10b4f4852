// Stand-in for the CircleDialog library (com.mylhyl.circledialog), which no registry here serves: the dialog fragment, views built in code.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.params.CircleParams.ButtonParams;

public class BaseCircleDialog extends DialogFragment {

    /** Set by CircleDialog.Builder.show; the dialog is not recreated from saved state. */
    CircleDialog.Builder builder;

    public BaseCircleDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The stub uses a plain white rectangular window, unlike the library, whose dialogs have
        // rounded corners.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        return dialog;
    }

    /** The content view; DialogFragment puts it into the dialog, so isVisible() is true while shown. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CircleDialog.Builder b = builder;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        if (b.title.text != null) {
            TextView title = new TextView(requireContext());
            title.setText(b.title.text);
            title.setTextColor(b.title.textColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.title.textSize);
            title.setTypeface(Typeface.defaultFromStyle(b.title.styleText));
            title.setGravity(Gravity.CENTER);
            setPadding(title, b.title.padding);
            root.addView(title);
            if (b.title.isShowBottomDivider) {
                root.addView(divider(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }

        if (b.text.text != null) {
            TextView text = new TextView(requireContext());
            text.setText(b.text.text);
            text.setTextColor(b.text.textColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.text.textSize);
            text.setGravity(Gravity.CENTER);
            setPadding(text, b.text.padding);
            root.addView(text);
        }

        EditText input = null;
        if (b.hasInput) {
            input = new EditText(requireContext());
            input.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.input.textSize);
            input.setSingleLine(true);
            if (b.input.maxLen > 0) {
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(b.input.maxLen)});
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp(12), 0, dp(12), dp(12));
            root.addView(input, lp);
        }

        root.addView(divider(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (b.negative.text != null) {
            buttons.addView(button(b.negative, v -> {
                if (b.negativeListener != null) {
                    b.negativeListener.onClick(v);
                }
                dismiss();
            }), buttonLayout(b.negative));
        }
        if (b.positive.text != null) {
            final EditText typed = input;
            buttons.addView(button(b.positive, v -> {
                if (b.positiveInputListener != null) {
                    if (b.positiveInputListener.onClick(typed.getText().toString(), v)) {
                        dismiss();
                    }
                    return;
                }
                if (b.positiveListener != null) {
                    b.positiveListener.onClick(v);
                }
                dismiss();
            }), buttonLayout(b.positive));
        }
        root.addView(buttons);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = (int) (getResources().getDisplayMetrics().widthPixels * builder.width);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(ButtonParams params, View.OnClickListener listener) {
        TextView button = new TextView(requireContext());
        button.setText(params.text);
        button.setTextColor(params.textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, params.textSize);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        return button;
    }

    private LinearLayout.LayoutParams buttonLayout(ButtonParams params) {
        return new LinearLayout.LayoutParams(0, dp(params.height), 1);
    }

    private View divider() {
        View divider = new View(requireContext());
        divider.setBackgroundColor(0xFFE0E0E0);
        return divider;
    }

    private void setPadding(View view, int[] padding) {
        view.setPadding(dp(padding[0]), dp(padding[1]), dp(padding[2]), dp(padding[3]));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
