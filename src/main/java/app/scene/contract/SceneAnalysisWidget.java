/*
 * Contract between a filter bar and one kind of row. The bar has the row inflate its view into a
 * parent and then drives it through these setters. Taps go back to the bar through the
 * SceneAnalysisListener it is given. The getters expose the row's labels, check box and content
 * views so the bar can read or adjust them directly.
 */
package app.scene.contract;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import app.ui.contract.KeyValuePair;
import com.qc.iot.scene.analysis.entity.SelectorConfigDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rows of a filter bar (title, device, element, other devices, date, month, hour, last 30 days) inflated into
 * the bar, which reads and writes the chosen values through it.
 */
public interface SceneAnalysisWidget {
    void inflateView(Context context, ViewGroup viewGroup);
    void setOnClickListener(SceneAnalysisListener listener);
    void setTitle(String title, Drawable icon);
    void setTitleVisible(boolean b);
    void setValue(KeyValuePair value);
    void setSecondaryValue(KeyValuePair value);
    void setOptionSummary(List<? extends KeyValuePair> values);
    void setHeaderText(String value);
    void setSecondaryText(String value);
    void setPrimaryText(String value);
    void checkDefault(boolean checked);
    /**
     * Shows the options that config describes and calls onOptChange with the pair the user picks;
     * Function1 returning Unit is how a Kotlin lambda appears in Java.
     */
    void showOptions(SelectorConfigDto config, Function1<? super KeyValuePair, Unit> onOptChange);
    void setContentVisibility(int visibility);
    void setFooterVisibility(int visibility);
    void setRecently30Enable(boolean enable);
    View getContentView();
    AppCompatTextView getLeftLabel();
    AppCompatTextView getRightLabel();
    AppCompatTextView getSecondaryLabel();
    AppCompatTextView getTertiaryLabel();
    View getInterceptLayout();
    AppCompatCheckBox getCheckBox();
}
