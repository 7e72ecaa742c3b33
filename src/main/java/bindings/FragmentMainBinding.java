/*
 * Holds the seven views of the VPN screen, each found by id once in the constructor, so callers
 * read fields instead of repeating lookups; tests reach it as VpnFragment's binding.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelmevex.myanmarfontdeveloper.hello.R;

/**
 * The views of fragment_main, looked up once from its root.
 */
public class FragmentMainBinding extends ViewDataBinding {
    public final Switch connectSwitch;
    public final TextView connectedText;
    public final TextView connectHint;
    public final TextView statusText;
    public final ImageView animationImage;
    public final ImageView flagImage;
    public final TextView durationText;

    /**
     * The root must already contain every id, because findViewById returns null when no view
     * matches and that field would stay null.
     */
    public FragmentMainBinding(View root) {
        super(root);
        connectSwitch = root.findViewById(R.id.connectSwitch);
        connectedText = root.findViewById(R.id.connectedText);
        connectHint = root.findViewById(R.id.connectHint);
        statusText = root.findViewById(R.id.statusText);
        animationImage = root.findViewById(R.id.animationImage);
        flagImage = root.findViewById(R.id.flagImage);
        durationText = root.findViewById(R.id.durationText);
    }
}
