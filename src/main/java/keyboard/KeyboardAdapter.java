/*
 * Shows a fixed on-screen keyboard in a RecyclerView and reports each pressed Key to an optional
 * listener. onCreateViewHolder inflates one icon-plus-label row, and onBindViewHolder fills it
 * from keys and wires both views to click handlers that look the key up again by adapter position.
 * The list order is shared with KeyboardSpanLookup, which widens positions 0 and 1.
 */
package keyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.R;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.IconLabelBinding;

import kotlin.collections.ArraysKt;

public final class KeyboardAdapter extends RecyclerView.Adapter {
    /**
     * Fixed-size list of 38 keys: the two icon keys first, then codes shown as text; moving the
     * icon keys changes which cells KeyboardSpanLookup makes three columns wide.
     */
    public final List<Key> keys = ArraysKt.asList(new Key[]{new Key(32, R.drawable.ic_space_keyboard), new Key(-10, R.drawable.ic_backspace), new Key(97, null), new Key(98, null), new Key(99, null), new Key(100, null), new Key(101, null), new Key(102, null), new Key(103, null), new Key(104, null), new Key(105, null), new Key(106, null), new Key(107, null), new Key(108, null), new Key(109, null), new Key(110, null), new Key(111, null), new Key(112, null), new Key(113, null), new Key(114, null), new Key(115, null), new Key(116, null), new Key(117, null), new Key(118, null), new Key(119, null), new Key(120, null), new Key(121, null), new Key(122, null), new Key(49, null), new Key(50, null), new Key(51, null), new Key(52, null), new Key(53, null), new Key(54, null), new Key(55, null), new Key(56, null), new Key(57, null), new Key(48, null)});
    /**
     * Nullable and set from outside; while it is null, both click handlers ignore clicks.
     */
    public Function1<? super Key, Unit> listener;

    public final class KeyViewHolder extends RecyclerView.ViewHolder {
        public final IconLabelBinding binding;

        public KeyViewHolder(IconLabelBinding iconLabelBinding) {
            super(iconLabelBinding.d);
            this.binding = iconLabelBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.keys.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KeyViewHolder keyViewHolder = (KeyViewHolder) viewHolder;
        Key key = this.keys.get(position);
        Intrinsics.checkNotNullParameter(key, "key");
        // Label and icon each get a handler that ends in the same listener call, so a click on
        // either view reports this key.
        keyViewHolder.binding.labelView.setOnClickListener(new KeyClickListener(this, keyViewHolder, 0));
        keyViewHolder.binding.iconView.setOnClickListener(new DispatchClickListener(0, this, keyViewHolder));
        // Both visibilities are set on every bind because holders are recycled; otherwise a holder
        // reused from an icon key would keep its icon showing over a text key.
        if (key.icon == null) {
            View view = keyViewHolder.binding.iconView;
            Intrinsics.checkNotNullExpressionValue(view, "imageIcon");
            view.setVisibility(View.GONE);
            View view2 = keyViewHolder.binding.labelView;
            Intrinsics.checkNotNullExpressionValue(view2, "textLabel");
            view2.setVisibility(View.VISIBLE);
            keyViewHolder.binding.labelView.setText(key.getText());
            return;
        }
        View view3 = keyViewHolder.binding.iconView;
        Intrinsics.checkNotNullExpressionValue(view3, "imageIcon");
        view3.setVisibility(View.VISIBLE);
        View view4 = keyViewHolder.binding.labelView;
        Intrinsics.checkNotNullExpressionValue(view4, "textLabel");
        view4.setVisibility(View.GONE);
        keyViewHolder.binding.iconView.setImageResource(key.icon.intValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        IconLabelBinding iconLabelBinding = DataBindingUtil.inflate(from, R.layout.key_preview, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(iconLabelBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new KeyViewHolder(iconLabelBinding);
    }
}
