/*
 * A radio button that can tint its button from theme colors. The constructor reads an explicit
 * tint and a use-theme-colors flag from styled attributes. When the view is attached, if the flag
 * is set and no tint exists, setUseMaterialThemeColors builds a four-state tint from the
 * activated, on-surface and surface colors and applies it. The tint is built once.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.gms.internal.ads.dh;
import com.notification.creator.R;

import app.colors.ColorStateLists;
import app.themeoverlay.ThemeContextWrapper;
import app.theming.ThemedAttributes;
import colorutil.ViewColorUtils;

public final class MaterialRadioButton extends AppCompatRadioButton {
   // Combinations of android.R.attr.state_enabled and android.R.attr.state_checked
   public static final int[][] stateList = new int[][]{new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
   /**
    * Built on first use and reused afterwards, so later changes to the theme colors are not
    * reflected.
    */
   public ColorStateList materialTintList;
   /**
    * Read from styled attribute index 1, defaulting to false; onAttachedToWindow acts on it.
    */
   public boolean useMaterialThemeColors;


   public MaterialRadioButton(Context context, AttributeSet attrs) {
      // The wrapped context goes to super, so getContext() below returns it and attributes resolve
      // against the radio-button style.
      super(ThemeContextWrapper.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
      Context themedContext = this.getContext();
      TypedArray attributes = ThemedAttributes.obtainStyledAttributes(themedContext, attrs, dh.H, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
      // Index 0 holds an explicit button tint. Setting it here makes getButtonTintList non-null,
      // so onAttachedToWindow will not replace it with theme colors.
      if(attributes.hasValue(0)) {
         this.setButtonTintList(ColorStateLists.getColorStateList(themedContext, attributes, 0));
      }

      this.useMaterialThemeColors = attributes.getBoolean(1, false);
      attributes.recycle();
   }

   private ColorStateList getMaterialThemeColorsTintList() {
      if(this.materialTintList == null) {
         int colorControlActivated = ViewColorUtils.getViewThemeAttr(this, R.attr.colorControlActivated);
         int colorOnSurface = ViewColorUtils.getViewThemeAttr(this, R.attr.colorOnSurface);
         int colorSurface = ViewColorUtils.getViewThemeAttr(this, R.attr.colorSurface);
         // The colors follow the stateList order. Enabled and checked uses colorControlActivated
         // at full alpha over colorSurface. Enabled and unchecked uses colorOnSurface at 0.54.
         // Both disabled states use colorOnSurface at 0.38.
         int[] colors = new int[]{ViewColorUtils.blendColorAlpha(colorSurface, colorControlActivated, 1.0F), ViewColorUtils.blendColorAlpha(colorSurface, colorOnSurface, 0.54F), ViewColorUtils.blendColorAlpha(colorSurface, colorOnSurface, 0.38F), ViewColorUtils.blendColorAlpha(colorSurface, colorOnSurface, 0.38F)};
         this.materialTintList = new ColorStateList(stateList, colors);
      }

      return this.materialTintList;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Theme colors are applied at attach time only when no tint is set, so an explicit tint
      // wins.
      if(this.useMaterialThemeColors && this.getButtonTintList() == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      ColorStateList tintList;
      // Passing false clears the tint to null; it does not restore an earlier explicit tint.
      if(useMaterialThemeColors) {
         tintList = this.getMaterialThemeColorsTintList();
      } else {
         tintList = null;
      }

      this.setButtonTintList(tintList);
   }
}
