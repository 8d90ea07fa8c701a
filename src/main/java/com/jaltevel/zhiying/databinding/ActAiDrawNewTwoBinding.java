/*
 * Binds the act_ai_draw_new_two layout. inflate builds the view tree from that resource, adds it
 * to a parent when asked, and passes the root to bind. bind finds forty-one child views by id and
 * hands them, with the root, to the constructor, which keeps each one in a final field. Callers
 * then get direct, non-null references to the form's seek bars, text fields, check boxes, lists
 * and buttons without further lookups. bind either returns a complete binding or throws, so no
 * caller ever holds a partly filled one, and each call builds a new binding.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.PicSelectView;
import com.jaltevel.zhiying.view.TitleView;

public final class ActAiDrawNewTwoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the child whose id is byPicLl. Field names here differ from the layout ids, and the
   * constructor parameter names are the ids, so the parameter matching a field shows which id it
   * came from.
   */
  @NonNull
  public final LinearLayout byPicLayout;

  @NonNull
  public final LinearLayout carefulLayout;

  @NonNull
  public final TextView cleanUpDesc;

  @NonNull
  public final TextView cleanUpReverseDesc;

  /**
   * Found by id fineDes. fineDesText, found by fineDesTxt, is a separate TextView beside it.
   */
  @NonNull
  public final SeekBar fineDesSeekBar;

  @NonNull
  public final TextView fineDesText;

  /**
   * Found by id freedom. It is separate from freedomLayout (freedomLl) and freedomText
   * (freedomTxt).
   */
  @NonNull
  public final SeekBar freedomSeekBar;

  @NonNull
  public final LinearLayout freedomLayout;

  @NonNull
  public final TextView freedomText;

  @NonNull
  public final Button genLanButton;

  @NonNull
  public final TextView paintingStyleText;

  /**
   * CheckBox found by id picByPicBtn. txtByPicCheckBox and switchVersionCheckBox are also
   * CheckBoxes despite their ids ending in Btn, so their state is read through the CheckBox API
   * rather than as plain buttons.
   */
  @NonNull
  public final CheckBox picByPicCheckBox;

  @NonNull
  public final TextView picDesSpotText;

  @NonNull
  public final EditText picDescribeEdit;

  @NonNull
  public final SeekBar picHeightSeekBar;

  @NonNull
  public final TextView picHeightText;

  @NonNull
  public final RecyclerView picModelList;

  @NonNull
  public final LinearLayout picModelLayout;

  @NonNull
  public final RecyclerView picNumList;

  @NonNull
  public final LinearLayout picNumLayout;

  @NonNull
  public final SeekBar picQualitySeekBar;

  @NonNull
  public final TextView picQualityText;

  @NonNull
  public final EditText picReverseDescribeEdit;

  /**
   * Custom PicSelectView found by id picSelectView. It must be that type or a subclass for the
   * typed lookup to succeed.
   */
  @NonNull
  public final PicSelectView picSelect;

  @NonNull
  public final SeekBar picWidthSeekBar;

  @NonNull
  public final TextView picWidthText;

  @NonNull
  public final LinearLayout qualityLayout;

  /**
   * Found by id randomBtn but typed LinearLayout, not Button, so only LinearLayout and View
   * methods are available on it. saveButton and shareButton in the sibling binding follow the same
   * pattern.
   */
  @NonNull
  public final LinearLayout randomButton;

  @NonNull
  public final LinearLayout referLayout;

  @NonNull
  public final RecyclerView resolutionList;

  @NonNull
  public final LinearLayout resolutionLayout;

  @NonNull
  public final LinearLayout reverseLayout;

  /**
   * Found by id reverseDesRl. It is the only RelativeLayout among this binding's children, whereas
   * reverseLayout comes from the id reverseD.
   */
  @NonNull
  public final RelativeLayout reverseDesLayout;

  @NonNull
  public final LinearLayout styleLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox switchVersionCheckBox;

  /**
   * Custom TitleView found by id title.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CheckBox txtByPicCheckBox;

  /**
   * Plain View found by id viewStatus. Any widget with that id satisfies the lookup, since no
   * subtype is required.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView wordDescNumText;

  @NonNull
  public final TextView wordReverseDesNumText;

  /**
   * Stores each argument unchanged in its field. The parameter order must match the order bind
   * passes views in. Many neighbouring parameters share a type (for example several TextViews in a
   * row), so reordering only one side would silently swap views instead of failing to compile.
   */
  public ActAiDrawNewTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout byPicLl,
      @NonNull LinearLayout carefulLl, @NonNull TextView cleanUpDes,
      @NonNull TextView cleanUpReverseDes, @NonNull SeekBar fineDes, @NonNull TextView fineDesTxt,
      @NonNull SeekBar freedom, @NonNull LinearLayout freedomLl, @NonNull TextView freedomTxt,
      @NonNull Button genLanBtn, @NonNull TextView paintingStyle, @NonNull CheckBox picByPicBtn,
      @NonNull TextView picDesSpot, @NonNull EditText picDescribe, @NonNull SeekBar picHeight,
      @NonNull TextView picHeightTxt, @NonNull RecyclerView picModelListView,
      @NonNull LinearLayout picModelLl, @NonNull RecyclerView picNumListView,
      @NonNull LinearLayout picNumLl, @NonNull SeekBar picQuality, @NonNull TextView picQualityTxt,
      @NonNull EditText picReverseDescribe, @NonNull PicSelectView picSelectView,
      @NonNull SeekBar picWidth, @NonNull TextView picWidthTxt, @NonNull LinearLayout qualityLl,
      @NonNull LinearLayout randomBtn, @NonNull LinearLayout referL,
      @NonNull RecyclerView resolutionListView, @NonNull LinearLayout resolutionLl,
      @NonNull LinearLayout reverseD, @NonNull RelativeLayout reverseDesRl,
      @NonNull LinearLayout styleLl, @NonNull Button submit,
      @NonNull CheckBox switchVersionBtn, @NonNull TitleView title,
      @NonNull CheckBox txtByPicBtn, @NonNull View viewStatus, @NonNull TextView wordDescNum,
      @NonNull TextView wordReverseDesNum) {
    this.rootView = rootView;
    this.byPicLayout = byPicLl;
    this.carefulLayout = carefulLl;
    this.cleanUpDesc = cleanUpDes;
    this.cleanUpReverseDesc = cleanUpReverseDes;
    this.fineDesSeekBar = fineDes;
    this.fineDesText = fineDesTxt;
    this.freedomSeekBar = freedom;
    this.freedomLayout = freedomLl;
    this.freedomText = freedomTxt;
    this.genLanButton = genLanBtn;
    this.paintingStyleText = paintingStyle;
    this.picByPicCheckBox = picByPicBtn;
    this.picDesSpotText = picDesSpot;
    this.picDescribeEdit = picDescribe;
    this.picHeightSeekBar = picHeight;
    this.picHeightText = picHeightTxt;
    this.picModelList = picModelListView;
    this.picModelLayout = picModelLl;
    this.picNumList = picNumListView;
    this.picNumLayout = picNumLl;
    this.picQualitySeekBar = picQuality;
    this.picQualityText = picQualityTxt;
    this.picReverseDescribeEdit = picReverseDescribe;
    this.picSelect = picSelectView;
    this.picWidthSeekBar = picWidth;
    this.picWidthText = picWidthTxt;
    this.qualityLayout = qualityLl;
    this.randomButton = randomBtn;
    this.referLayout = referL;
    this.resolutionList = resolutionListView;
    this.resolutionLayout = resolutionLl;
    this.reverseLayout = reverseD;
    this.reverseDesLayout = reverseDesRl;
    this.styleLayout = styleLl;
    this.submitButton = submit;
    this.switchVersionCheckBox = switchVersionBtn;
    this.titleView = title;
    this.txtByPicCheckBox = txtByPicBtn;
    this.statusView = viewStatus;
    this.wordDescNumText = wordDescNum;
    this.wordReverseDesNumText = wordReverseDesNum;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActAiDrawNewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching LayoutParams. attachToRoot is
   * false, so the inflater returns the layout's own root, and any attaching is then done
   * explicitly below.
   */
  @NonNull
  public static ActAiDrawNewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_ai_draw_new_two, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActAiDrawNewTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Any break skips the return and lands on the throw after the block. id always holds the last
    // id tried, so it names the lookup that failed. For example, if carefulLl and submit were both
    // absent, byPicLl is found, carefulLl fails next, and the message names carefulLl even though
    // submit is also missing.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. A view's position here
      // decides which missing id gets reported first.
      id = R.id.byPicLl;
      LinearLayout byPicLl = ViewBindings.findChildViewById(rootView, id);
      if (byPicLl == null) {
        break missingId;
      }

      id = R.id.carefulLl;
      LinearLayout carefulLl = ViewBindings.findChildViewById(rootView, id);
      if (carefulLl == null) {
        break missingId;
      }

      id = R.id.cleanUpDes;
      TextView cleanUpDes = ViewBindings.findChildViewById(rootView, id);
      if (cleanUpDes == null) {
        break missingId;
      }

      id = R.id.cleanUpReverseDes;
      TextView cleanUpReverseDes = ViewBindings.findChildViewById(rootView, id);
      if (cleanUpReverseDes == null) {
        break missingId;
      }

      id = R.id.fineDes;
      SeekBar fineDes = ViewBindings.findChildViewById(rootView, id);
      if (fineDes == null) {
        break missingId;
      }

      id = R.id.fineDesTxt;
      TextView fineDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (fineDesTxt == null) {
        break missingId;
      }

      id = R.id.freedom;
      SeekBar freedom = ViewBindings.findChildViewById(rootView, id);
      if (freedom == null) {
        break missingId;
      }

      id = R.id.freedomLl;
      LinearLayout freedomLl = ViewBindings.findChildViewById(rootView, id);
      if (freedomLl == null) {
        break missingId;
      }

      id = R.id.freedomTxt;
      TextView freedomTxt = ViewBindings.findChildViewById(rootView, id);
      if (freedomTxt == null) {
        break missingId;
      }

      id = R.id.genLanBtn;
      Button genLanBtn = ViewBindings.findChildViewById(rootView, id);
      if (genLanBtn == null) {
        break missingId;
      }

      id = R.id.paintingStyle;
      TextView paintingStyle = ViewBindings.findChildViewById(rootView, id);
      if (paintingStyle == null) {
        break missingId;
      }

      id = R.id.picByPicBtn;
      CheckBox picByPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (picByPicBtn == null) {
        break missingId;
      }

      id = R.id.picDesSpot;
      TextView picDesSpot = ViewBindings.findChildViewById(rootView, id);
      if (picDesSpot == null) {
        break missingId;
      }

      id = R.id.picDescribe;
      EditText picDescribe = ViewBindings.findChildViewById(rootView, id);
      if (picDescribe == null) {
        break missingId;
      }

      id = R.id.picHeight;
      SeekBar picHeight = ViewBindings.findChildViewById(rootView, id);
      if (picHeight == null) {
        break missingId;
      }

      id = R.id.picHeightTxt;
      TextView picHeightTxt = ViewBindings.findChildViewById(rootView, id);
      if (picHeightTxt == null) {
        break missingId;
      }

      id = R.id.picModelListView;
      RecyclerView picModelListView = ViewBindings.findChildViewById(rootView, id);
      if (picModelListView == null) {
        break missingId;
      }

      id = R.id.picModelLl;
      LinearLayout picModelLl = ViewBindings.findChildViewById(rootView, id);
      if (picModelLl == null) {
        break missingId;
      }

      id = R.id.picNumListView;
      RecyclerView picNumListView = ViewBindings.findChildViewById(rootView, id);
      if (picNumListView == null) {
        break missingId;
      }

      id = R.id.picNumLl;
      LinearLayout picNumLl = ViewBindings.findChildViewById(rootView, id);
      if (picNumLl == null) {
        break missingId;
      }

      id = R.id.picQuality;
      SeekBar picQuality = ViewBindings.findChildViewById(rootView, id);
      if (picQuality == null) {
        break missingId;
      }

      id = R.id.picQualityTxt;
      TextView picQualityTxt = ViewBindings.findChildViewById(rootView, id);
      if (picQualityTxt == null) {
        break missingId;
      }

      id = R.id.picReverseDescribe;
      EditText picReverseDescribe = ViewBindings.findChildViewById(rootView, id);
      if (picReverseDescribe == null) {
        break missingId;
      }

      id = R.id.picSelectView;
      PicSelectView picSelect = ViewBindings.findChildViewById(rootView, id);
      if (picSelect == null) {
        break missingId;
      }

      id = R.id.picWidth;
      SeekBar picWidth = ViewBindings.findChildViewById(rootView, id);
      if (picWidth == null) {
        break missingId;
      }

      id = R.id.picWidthTxt;
      TextView picWidthTxt = ViewBindings.findChildViewById(rootView, id);
      if (picWidthTxt == null) {
        break missingId;
      }

      id = R.id.qualityLl;
      LinearLayout qualityLl = ViewBindings.findChildViewById(rootView, id);
      if (qualityLl == null) {
        break missingId;
      }

      id = R.id.randomBtn;
      LinearLayout randomBtn = ViewBindings.findChildViewById(rootView, id);
      if (randomBtn == null) {
        break missingId;
      }

      id = R.id.referL;
      LinearLayout referL = ViewBindings.findChildViewById(rootView, id);
      if (referL == null) {
        break missingId;
      }

      id = R.id.resolutionListView;
      RecyclerView resolutionListView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionListView == null) {
        break missingId;
      }

      id = R.id.resolutionLl;
      LinearLayout resolutionLl = ViewBindings.findChildViewById(rootView, id);
      if (resolutionLl == null) {
        break missingId;
      }

      id = R.id.reverseD;
      LinearLayout reverseD = ViewBindings.findChildViewById(rootView, id);
      if (reverseD == null) {
        break missingId;
      }

      id = R.id.reverseDesRl;
      RelativeLayout reverseDesRl = ViewBindings.findChildViewById(rootView, id);
      if (reverseDesRl == null) {
        break missingId;
      }

      id = R.id.styleLl;
      LinearLayout styleLl = ViewBindings.findChildViewById(rootView, id);
      if (styleLl == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.switchVersionBtn;
      CheckBox switchVersionBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchVersionBtn == null) {
        break missingId;
      }

      // The same id name is used in act_ai_draw_new_two_comp. Each bind searches only under its
      // own rootView, so each layout's own view is found.
      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtByPicBtn;
      CheckBox txtByPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtByPicBtn == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.wordDescNum;
      TextView wordDescNum = ViewBindings.findChildViewById(rootView, id);
      if (wordDescNum == null) {
        break missingId;
      }

      id = R.id.wordReverseDesNum;
      TextView wordReverseDesNum = ViewBindings.findChildViewById(rootView, id);
      if (wordReverseDesNum == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout, a case the null checks above do not catch.
      return new ActAiDrawNewTwoBinding((LinearLayout) rootView, byPicLl, carefulLl, cleanUpDes,
          cleanUpReverseDes, fineDes, fineDesTxt, freedom, freedomLl, freedomTxt, genLanBtn,
          paintingStyle, picByPicBtn, picDesSpot, picDescribe, picHeight, picHeightTxt,
          picModelListView, picModelLl, picNumListView, picNumLl, picQuality, picQualityTxt,
          picReverseDescribe, picSelect, picWidth, picWidthTxt, qualityLl, randomBtn, referL,
          resolutionListView, resolutionLl, reverseD, reverseDesRl, styleLl, submit, switchVersionBtn,
          title, txtByPicBtn, viewStatus, wordDescNum, wordReverseDesNum);
    }
    // getResourceName turns the numeric id into package:type/entry form, ending in something like
    // id/carefulLl, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so it propagates out of bind, and out of inflate, to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
