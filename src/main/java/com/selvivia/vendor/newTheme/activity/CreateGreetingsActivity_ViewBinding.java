/*
 * Binds CreateGreetingsActivity's annotated fields and click methods to views under a source view:
 * the constructor looks up each id, checks its type, assigns the matching field, and attaches
 * debounced listeners that call ivShareCard() and Back(). The one-argument constructor uses the
 * activity's decor view, so the content view must already be set. unbind() clears every bound
 * field and both listeners and may run only once.
 */
package com.selvivia.vendor.newTheme.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.github.angads25.toggle.widget.LabeledSwitch;

public class CreateGreetingsActivity_ViewBinding implements Unbinder {
  private CreateGreetingsActivity target;

  /**
   * Kept so that unbind can remove the ivShareCard click listener.
   */
  private View view7f0a037c;

  /**
   * Kept so that unbind can remove the ivBack click listener.
   */
  private View view7f0a035b;

  public CreateGreetingsActivity_ViewBinding(CreateGreetingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateGreetingsActivity_ViewBinding(final CreateGreetingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has a different
    // type, naming the quoted field in the message.
    target.linLayMain = Utils.findRequiredViewAsType(source, R.id.linLayMain, "field 'linLayMain'", LinearLayout.class);
    target.relMian = Utils.findRequiredViewAsType(source, R.id.relMian, "field 'relMian'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    target.img_backgrund = Utils.findRequiredViewAsType(source, R.id.img_backgrund, "field 'img_backgrund'", ImageView.class);
    target.text_entity_font_size_decrease = Utils.findRequiredViewAsType(source, R.id.text_entity_font_size_decrease, "field 'text_entity_font_size_decrease'", ImageView.class);
    target.text_entity_font_size_increase = Utils.findRequiredViewAsType(source, R.id.text_entity_font_size_increase, "field 'text_entity_font_size_increase'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", RelativeLayout.class);
    target.select_radio_from_type = Utils.findRequiredViewAsType(source, R.id.select_radio_from_type, "field 'select_radio_from_type'", RadioGroup.class);
    target.select_userName = Utils.findRequiredViewAsType(source, R.id.select_userName, "field 'select_userName'", RadioButton.class);
    target.select_userName_company = Utils.findRequiredViewAsType(source, R.id.select_userName_company, "field 'select_userName_company'", RadioButton.class);
    target.select_compnay_name = Utils.findRequiredViewAsType(source, R.id.select_compnay_name, "field 'select_compnay_name'", RadioButton.class);
    target.lyt_edit_company_logo = Utils.findRequiredViewAsType(source, R.id.lyt_edit_company_logo, "field 'lyt_edit_company_logo'", LinearLayout.class);
    target.linPlusMinus = Utils.findRequiredViewAsType(source, R.id.linPlusMinus, "field 'linPlusMinus'", LinearLayout.class);
    target.visible_logo = Utils.findRequiredViewAsType(source, R.id.visible_logo, "field 'visible_logo'", ImageView.class);
    target.switchshowLogo = Utils.findRequiredViewAsType(source, R.id.switchshowLogo, "field 'switchshowLogo'", LabeledSwitch.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", LinearLayout.class);
    target.btnColor = Utils.findRequiredViewAsType(source, R.id.btnColor, "field 'btnColor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivShareCard, "method 'ivShareCard'");
    view7f0a037c = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs ivShareCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivShareCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'Back'");
    view7f0a035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind() {
    CreateGreetingsActivity target = this.target;
    // A second unbind finds target already null and throws, because the fields and listeners have
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linLayMain = null;
    target.relMian = null;
    target.tvTitle = null;
    target.img_backgrund = null;
    target.text_entity_font_size_decrease = null;
    target.text_entity_font_size_increase = null;
    target.btnShare = null;
    target.select_radio_from_type = null;
    target.select_userName = null;
    target.select_userName_company = null;
    target.select_compnay_name = null;
    target.lyt_edit_company_logo = null;
    target.linPlusMinus = null;
    target.visible_logo = null;
    target.switchshowLogo = null;
    target.btnText = null;
    target.btnColor = null;

    view7f0a037c.setOnClickListener(null);
    view7f0a037c = null;
    view7f0a035b.setOnClickListener(null);
    view7f0a035b = null;
  }
}
