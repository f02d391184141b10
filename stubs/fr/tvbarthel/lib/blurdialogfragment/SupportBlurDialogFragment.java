// Stand-in for BlurDialogFragment 2.x's fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment,
// written from the app's calls (com.zg.lawyertool.util.BlurDialogFragment overrides its protected hooks).
// The real library is a renderer that blurs the activity behind the dialog; this stand-in draws no blur:
// it is a plain support DialogFragment and the hooks only return the library's defaults.
package fr.tvbarthel.lib.blurdialogfragment;

import android.support.v4.app.DialogFragment;

public class SupportBlurDialogFragment extends DialogFragment {
    protected boolean isDebugEnable() {
        return false;
    }

    protected boolean isDimmingEnable() {
        return false;
    }

    protected boolean isActionBarBlurred() {
        return false;
    }

    protected float getDownScaleFactor() {
        return 4.0f;
    }

    protected int getBlurRadius() {
        return 8;
    }

    protected boolean isRenderScriptEnable() {
        return false;
    }
}
