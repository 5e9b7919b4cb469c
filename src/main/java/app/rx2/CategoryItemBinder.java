/*
 * RxJava consumer that restyles one category item view holder, where the viewType given at
 * construction picks which of three handlers accept runs. Handlers 0 and 1 take a Boolean: handler
 * 0 sets the icon tint and image, and handler 1 sets the card stroke and elevation. Any other
 * viewType takes a Number, used as a color resource id to tint the icon of the recently-used
 * category.
 */
package app.rx2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter.CategoryViewHolder;
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum;
import com.dalvoza.chicTrip.databinding.CategoryItemViewBinding;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.functions.Consumer;

public final class CategoryItemBinder implements Consumer {
    /**
     * Values 0 and 1 expect Boolean input, and any other value expects a Number; a mismatched type
     * throws ClassCastException.
     */
    public final int viewType;
    public final CategoryViewHolder viewHolder;

    public CategoryItemBinder(CategoryViewHolder categoryViewHolder, int i) {
        this.viewType = i;
        this.viewHolder = categoryViewHolder;
    }

    @Override
    public final void accept(Object obj) {
        CategoryViewHolder categoryViewHolder = this.viewHolder;
        switch (this.viewType) {
            case 0:
                boolean bool = (Boolean) obj;
                int color = ContextCompat.getColor(categoryViewHolder.getMContext(), R.color.hex_2D4057);
                CategoryItemViewBinding categoryItemViewBinding = categoryViewHolder.getBinding();
                categoryItemViewBinding.categoryName.setTextColor(color);
                int icon = categoryViewHolder.getMCategoryItem().getIcon();
                Context context = categoryViewHolder.getMContext();
                // The nested conditional gives MainBlueColor in every case except bool true with
                // the HEART icon, where tint is null and the filter is cleared. For example, bool
                // false with HEART still gets blue.
                Integer tint = bool && icon != PoiClassificationIconTypeEnum.HEART.getIcon() ? Integer.valueOf(ContextCompat.getColor(context, R.color.MainBlueColor)) : (!bool || icon != PoiClassificationIconTypeEnum.HEART.getIcon()) ? Integer.valueOf(ContextCompat.getColor(context, R.color.MainBlueColor)) : null;
                ImageView imageView = categoryItemViewBinding.categoryIcon;
                if (tint == null) {
                    imageView.setColorFilter(null);
                } else {
                    imageView.setColorFilter(tint.intValue(), PorterDuff.Mode.SRC_ATOP);
                }
                int icon2 = categoryViewHolder.getMCategoryItem().getIcon();
                // Only the HEART icon changes its image: true swaps in ic_poicategory_cover_fill,
                // and false restores the category's own icon. Other icons keep their current
                // image.
                if (icon2 == PoiClassificationIconTypeEnum.HEART.getIcon()) {
                    if (bool) {
                        icon2 = R.drawable.ic_poicategory_cover_fill;
                    }
                    categoryItemViewBinding.categoryIcon.setImageResource(icon2);
                    return;
                }
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                Context context2 = categoryViewHolder.getMContext();
                // true shows a hex_332D4057 stroke with zero elevation, while false shows a
                // transparent stroke with the card_elevation dimension.
                int color2 = context2.getColor(bool2.booleanValue() ? R.color.hex_332D4057 : android.R.color.transparent);
                CategoryItemViewBinding categoryItemViewBinding2 = categoryViewHolder.getBinding();
                categoryItemViewBinding2.categoryCard.setStrokeColor(ColorStateList.valueOf(color2));
                int dimensionPixelSize = bool2.booleanValue() ? 0 : context2.getResources().getDimensionPixelSize(R.dimen.card_elevation);
                categoryItemViewBinding2.categoryCard.setCardElevation(dimensionPixelSize);
                return;
            default:
                // The number is passed to ContextCompat.getColor, so it must be a color resource
                // id, not a raw color value.
                int intValue = ((Number) obj).intValue();
                int i = CategoryViewHolder.VIEW_TYPE;
                if (categoryViewHolder.getMCategoryItem().getName().equals(ContextCompat.getString(categoryViewHolder.getMContext(), R.string.CategoryRecentlyUsed))) {
                    // Only the recently-used category reacts here; the tint is posted to the icon
                    // view and applied when that message runs, not during accept.
                    categoryViewHolder.getBinding().categoryIcon.post(() -> categoryViewHolder.getBinding().categoryIcon.setColorFilter(ContextCompat.getColor(categoryViewHolder.getMContext(), intValue), PorterDuff.Mode.SRC_ATOP));
                    return;
                }
                return;
        }
    }
}
