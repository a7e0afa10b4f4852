// Stand-in for the CircleDialog library (com.mylhyl.circledialog), which no registry here serves: the configurable parts of a dialog.
package com.mylhyl.circledialog.params;

import android.graphics.Typeface;

/** Sizes are in sp (text) and dp (height, padding); padding is {left, top, right, bottom}. */
public class CircleParams {

    /** Lets a caller change one part's params, e.g. builder.configTitle(params -> ...). */
    public interface Config<T> {
        void onConfig(T params);
    }

    public static class TitleParams {
        public String text;
        public boolean isShowBottomDivider = true;
        public int styleText = Typeface.NORMAL;
        public int textSize = 18;
        public int textColor = 0xFF000000;
        public int[] padding = {12, 12, 12, 12};
    }

    public static class TextParams {
        public String text;
        public int textColor = 0xFF333333;
        public int textSize = 16;
        public int[] padding = {12, 12, 12, 12};
    }

    public static class InputParams {
        public int textSize = 16;
        public int maxLengthType;
        /** Most characters that can be typed; 0 means no limit. */
        public int maxLen;
    }

    public static class ButtonParams {
        public String text;
        public int textColor = 0xFF333333;
        public int textSize = 16;
        public int height = 44;
    }
}
