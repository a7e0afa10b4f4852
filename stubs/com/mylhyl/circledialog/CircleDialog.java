// Stand-in for the CircleDialog library (com.mylhyl.circledialog), which no registry here serves: builder of a title/text/input/buttons dialog.
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.params.CircleParams.ButtonParams;
import com.mylhyl.circledialog.params.CircleParams.Config;
import com.mylhyl.circledialog.params.CircleParams.InputParams;
import com.mylhyl.circledialog.params.CircleParams.TextParams;
import com.mylhyl.circledialog.params.CircleParams.TitleParams;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;

public class CircleDialog {

    public static class Builder {
        final TitleParams title = new TitleParams();
        final TextParams text = new TextParams();
        final InputParams input = new InputParams();
        final ButtonParams negative = new ButtonParams();
        final ButtonParams positive = new ButtonParams();
        boolean canceledOnTouchOutside = true;
        float width = 0.9f;
        boolean hasInput;
        View.OnClickListener negativeListener;
        View.OnClickListener positiveListener;
        OnInputClickListener positiveInputListener;

        public Builder configTitle(Config<TitleParams> config) {
            config.onConfig(title);
            return this;
        }

        public Builder configText(Config<TextParams> config) {
            config.onConfig(text);
            return this;
        }

        public Builder configInput(Config<InputParams> config) {
            hasInput = true;
            config.onConfig(input);
            return this;
        }

        public Builder configNegative(Config<ButtonParams> config) {
            config.onConfig(negative);
            return this;
        }

        public Builder configPositive(Config<ButtonParams> config) {
            config.onConfig(positive);
            return this;
        }

        public Builder setTitle(String text) {
            title.text = text;
            return this;
        }

        public Builder setText(String text) {
            this.text.text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            text.textColor = color;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        /** Width as a fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative.text = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive.text = text;
            positiveListener = listener;
            return this;
        }

        /** The positive button hands the typed text to the listener; true from it closes the dialog. */
        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            hasInput = true;
            positive.text = text;
            positiveInputListener = listener;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.builder = this;
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }
}
