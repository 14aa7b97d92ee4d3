// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not served):
// a one-column picker shown as a single-choice dialog; the submit button reports the choice.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final ArrayAdapter<T> items;
    private int selected;
    private AlertDialog dialog;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        this.items = new ArrayAdapter<>(options.context, android.R.layout.select_dialog_singlechoice);
        this.selected = options.selected;
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        items.addAll(optionsItems);
        if (dialog != null) dialog.getListView().setItemChecked(selected, true);
    }

    public void show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(options.context)
                    .setTitle(options.titleText)
                    .setSingleChoiceItems(items, selected, (d, which) -> {
                        selected = which;
                        if (options.changeListener != null) options.changeListener.onOptionsSelectChanged(which, 0, 0);
                    })
                    .setPositiveButton(options.submitText, (d, which) -> {
                        if (options.selectListener != null && selected < items.getCount()) {
                            // Here the view argument is always null and options2 and options3 are
                            // always 0, whereas Android-PickerView passes the clicked view and the
                            // indexes of its other wheels.
                            options.selectListener.onOptionsSelect(selected, 0, 0, null);
                        }
                    })
                    .setNegativeButton(options.cancelText, null)
                    .setCancelable(options.cancelable)
                    .create();
        }
        dialog.show();
    }
}
