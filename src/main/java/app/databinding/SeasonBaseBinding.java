/*
 * Abstract binding base for a season item, holding its image, episode-count label, season label
 * and root ConstraintLayout as final fields. Keeping the root as a field lets subclasses reach it
 * directly; the constructor assigns each field from its parameter after calling the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.RenamedViewDataBinding;

public abstract class SeasonBaseBinding extends RenamedViewDataBinding {
  public static final int rootIndex = 0;

  public final ImageView seasonImage;

  public final TextView numberEpisodeText;

  public final TextView seasonText;

  public final ConstraintLayout rootLayout;

  public SeasonBaseBinding(Object bindingComponent, View root,
      ImageView seasonImage, TextView numberEpisodeText, TextView seasonText,
      ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.seasonImage = seasonImage;
    this.numberEpisodeText = numberEpisodeText;
    this.seasonText = seasonText;
    this.rootLayout = rootLayout;
  }
}
