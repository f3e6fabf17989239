package keyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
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

/**
 * Grid adapter for an on-screen keyboard with a fixed key set.
 */
public final class KeyboardAdapter extends RecyclerView.Adapter {
    /**
     * Order matters. Space and backspace must stay at positions 0 and 1, which KeyboardSpanLookup
     * widens. Then come a to z, then 1 to 9, then 0. Only the first two keys carry icons and the
     * rest show their char. Backspace has code -10, so its text is empty.
     */
    public final List<Key> keys = ArraysKt.asList(new Key[]{new Key(32, Integer.valueOf(R.drawable.ic_space_keyboard)), new Key(-10, Integer.valueOf(R.drawable.ic_backspace)), new Key(97, (Integer) null), new Key(98, (Integer) null), new Key(99, (Integer) null), new Key(100, (Integer) null), new Key(101, (Integer) null), new Key(102, (Integer) null), new Key(103, (Integer) null), new Key(104, (Integer) null), new Key(105, (Integer) null), new Key(106, (Integer) null), new Key(107, (Integer) null), new Key(108, (Integer) null), new Key(109, (Integer) null), new Key(110, (Integer) null), new Key(111, (Integer) null), new Key(112, (Integer) null), new Key(113, (Integer) null), new Key(114, (Integer) null), new Key(115, (Integer) null), new Key(116, (Integer) null), new Key(117, (Integer) null), new Key(118, (Integer) null), new Key(119, (Integer) null), new Key(120, (Integer) null), new Key(121, (Integer) null), new Key(122, (Integer) null), new Key(49, (Integer) null), new Key(50, (Integer) null), new Key(51, (Integer) null), new Key(52, (Integer) null), new Key(53, (Integer) null), new Key(54, (Integer) null), new Key(55, (Integer) null), new Key(56, (Integer) null), new Key(57, (Integer) null), new Key(48, (Integer) null)});
    /**
     * Receives the tapped Key. It may be null, and then taps do nothing.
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
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        KeyViewHolder keyViewHolder2 = (KeyViewHolder) viewHolder;
        Key key = (Key) this.keys.get(i);
        Intrinsics.checkNotNullParameter(key, "key");
        // Both views get a click handler because only one of them is visible for a given key.
        // Handlers are set again on every bind because holders are recycled.
        keyViewHolder2.binding.labelView.setOnClickListener(new KeyClickListener(this, keyViewHolder2, 0));
        keyViewHolder2.binding.iconView.setOnClickListener(new DispatchClickListener(0, this, keyViewHolder2));
        // A recycled holder may have shown the other kind of key, so both views' visibility is set
        // on every bind.
        if (key.icon == null) {
            View view = keyViewHolder2.binding.iconView;
            Intrinsics.checkNotNullExpressionValue(view, "imageIcon");
            // 8 is View.GONE and 0 is View.VISIBLE.
            view.setVisibility(8);
            View view2 = keyViewHolder2.binding.labelView;
            Intrinsics.checkNotNullExpressionValue(view2, "textLabel");
            view2.setVisibility(0);
            keyViewHolder2.binding.labelView.setText(key.getText());
            return;
        }
        View view3 = keyViewHolder2.binding.iconView;
        Intrinsics.checkNotNullExpressionValue(view3, "imageIcon");
        view3.setVisibility(0);
        View view4 = keyViewHolder2.binding.labelView;
        Intrinsics.checkNotNullExpressionValue(view4, "textLabel");
        view4.setVisibility(8);
        keyViewHolder2.binding.iconView.setImageResource(key.icon.intValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
        // attachToRoot is false because RecyclerView adds the item view itself.
        IconLabelBinding iconLabelBinding = (IconLabelBinding) DataBindingUtil.inflate(from, R.layout.key_preview, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(iconLabelBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new KeyViewHolder(iconLabelBinding);
    }
}
