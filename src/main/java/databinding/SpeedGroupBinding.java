/*
 * Holds the views of the speed-group stage screen as final fields, so screen code can reach them
 * without repeated lookups. The constructor only stores each argument in the field of the same
 * name. It does no lookup and no null check, so a null argument is kept as null. Whatever builds
 * the binding must pass the views in parameter order. That order follows the sorted names, so
 * btnGroup10 to btnGroup19 come straight after btnGroup1 and before btnGroup2. No field changes
 * after construction.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.airbnb.lottie.LottieAnimationView;
import com.jaldarix.triviaquiz.custom.CustomButton;
import com.jaldarix.triviaquiz.custom.OutLineTextView;

/**
 * Views of activity_speed_group, in the order SpeedGroupActivity looks them up.
 */
public final class SpeedGroupBinding {
    public final FrameLayout root;
    /**
     * Twenty stage buttons are declared in the sorted order of their names, so btnGroup10 to
     * btnGroup19 sit between btnGroup1 and btnGroup2. Code that goes by stage number must use the
     * number in the name, not the position in this list.
     */
    public final CustomButton btnGroup0;
    public final CustomButton btnGroup1;
    public final CustomButton btnGroup10;
    public final CustomButton btnGroup11;
    public final CustomButton btnGroup12;
    public final CustomButton btnGroup13;
    public final CustomButton btnGroup14;
    public final CustomButton btnGroup15;
    public final CustomButton btnGroup16;
    public final CustomButton btnGroup17;
    public final CustomButton btnGroup18;
    public final CustomButton btnGroup19;
    public final CustomButton btnGroup2;
    public final CustomButton btnGroup3;
    public final CustomButton btnGroup4;
    public final CustomButton btnGroup5;
    public final CustomButton btnGroup6;
    public final CustomButton btnGroup7;
    public final CustomButton btnGroup8;
    public final CustomButton btnGroup9;
    /**
     * This class only holds these containers and never changes their visibility.
     */
    public final FrameLayout layoutLoading;
    public final FrameLayout layoutTitleBar;
    public final FrameLayout layoutUnlock;
    public final LottieAnimationView lottieUnlock;
    public final ProgressBar progressBar;
    public final OutLineTextView tvStage;

    /**
     * Example of the argument order: root is 1st, btnGroup0 2nd, btnGroup1 3rd, btnGroup10 to
     * btnGroup19 4th to 13th, btnGroup2 to btnGroup9 14th to 21st, and the remaining views 22nd to
     * 27th.
     */
    public SpeedGroupBinding(FrameLayout root, CustomButton btnGroup0, CustomButton btnGroup1, CustomButton btnGroup10, CustomButton btnGroup11, CustomButton btnGroup12, CustomButton btnGroup13, CustomButton btnGroup14, CustomButton btnGroup15, CustomButton btnGroup16, CustomButton btnGroup17, CustomButton btnGroup18, CustomButton btnGroup19, CustomButton btnGroup2, CustomButton btnGroup3, CustomButton btnGroup4, CustomButton btnGroup5, CustomButton btnGroup6, CustomButton btnGroup7, CustomButton btnGroup8, CustomButton btnGroup9, FrameLayout layoutLoading, FrameLayout layoutTitleBar, FrameLayout layoutUnlock, LottieAnimationView lottieUnlock, ProgressBar progressBar, OutLineTextView tvStage) {
        this.root = root;
        this.btnGroup0 = btnGroup0;
        this.btnGroup1 = btnGroup1;
        this.btnGroup10 = btnGroup10;
        this.btnGroup11 = btnGroup11;
        this.btnGroup12 = btnGroup12;
        this.btnGroup13 = btnGroup13;
        this.btnGroup14 = btnGroup14;
        this.btnGroup15 = btnGroup15;
        this.btnGroup16 = btnGroup16;
        this.btnGroup17 = btnGroup17;
        this.btnGroup18 = btnGroup18;
        this.btnGroup19 = btnGroup19;
        this.btnGroup2 = btnGroup2;
        this.btnGroup3 = btnGroup3;
        this.btnGroup4 = btnGroup4;
        this.btnGroup5 = btnGroup5;
        this.btnGroup6 = btnGroup6;
        this.btnGroup7 = btnGroup7;
        this.btnGroup8 = btnGroup8;
        this.btnGroup9 = btnGroup9;
        this.layoutLoading = layoutLoading;
        this.layoutTitleBar = layoutTitleBar;
        this.layoutUnlock = layoutUnlock;
        this.lottieUnlock = lottieUnlock;
        this.progressBar = progressBar;
        this.tvStage = tvStage;
    }
}
