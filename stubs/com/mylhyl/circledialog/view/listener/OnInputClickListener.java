// Stand-in for the CircleDialog library (com.mylhyl.circledialog), which no registry here serves: positive button of an input dialog.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnInputClickListener {

    /** Gets the typed text; returning true closes the dialog. */
    boolean onClick(String text, View v);
}
