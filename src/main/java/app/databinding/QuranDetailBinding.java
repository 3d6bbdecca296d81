/*
 * Abstract holder for the Quran detail screen's views and its view model. The constructor takes 73
 * views in a fixed order and stores each in a public final field. Its first three arguments go to
 * ViewDataBinding. The model sits in mViewModel, and setViewModel is abstract, so whether setting
 * a model marks dirty bits or schedules a rebind depends entirely on the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.quran.detail.viewmodel.QuranDataViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class QuranDetailBinding extends ViewDataBinding {
  @Bindable
  protected QuranDataViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutSettings;

  @NonNull
  public final ConstraintLayout layoutPage;

  @NonNull
  public final ConstraintLayout layoutHighlight;

  @NonNull
  public final ConstraintLayout layoutNote;

  @NonNull
  public final ConstraintLayout layoutBookmark;

  @NonNull
  public final ConstraintLayout layoutTranslation;

  @NonNull
  public final ConstraintLayout layoutReadMode;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutBottomBar;

  /**
   * The divider fields are typed as plain View, so only View methods are reachable on them without
   * a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  @NonNull
  public final View dividerD;

  @NonNull
  public final View dividerE;

  @NonNull
  public final View dividerF;

  @NonNull
  public final View dividerG;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerI;

  @NonNull
  public final View dividerJ;

  @NonNull
  public final View dividerK;

  @NonNull
  public final View dividerL;

  @NonNull
  public final View dividerM;

  @NonNull
  public final View dividerN;

  /**
   * A LinearLayout, unlike the ConstraintLayout sections around it, so child order follows the
   * layout's orientation.
   */
  @NonNull
  public final LinearLayout panelOptions;

  @NonNull
  public final ImageView ivSwitchA;

  @NonNull
  public final ImageView ivSwitchB;

  /**
   * The switches are not bound to the model in this class. Callers read and set their checked
   * state through these fields.
   */
  @NonNull
  public final SwitchCompat switchDownloadWithData;

  @NonNull
  public final SwitchCompat switchNightMode;

  @NonNull
  public final ConstraintLayout layoutSwitches;

  @NonNull
  public final SwitchCompat switchZenbenexColor;

  @NonNull
  public final SwitchCompat switchTransliteration;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final TextView tvSurahName;

  /**
   * tvOption0 through tvOption20 are 21 separate fields, not an array, so code that walks them has
   * to name each one.
   */
  @NonNull
  public final TextView tvOption0;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvOption5;

  @NonNull
  public final TextView tvOption6;

  @NonNull
  public final TextView tvOption7;

  @NonNull
  public final TextView tvOption8;

  @NonNull
  public final TextView tvOption9;

  @NonNull
  public final TextView tvOption10;

  @NonNull
  public final TextView tvOption11;

  @NonNull
  public final TextView tvOption12;

  @NonNull
  public final TextView tvOption13;

  @NonNull
  public final TextView tvOption14;

  @NonNull
  public final TextView tvOption15;

  @NonNull
  public final TextView tvOption16;

  @NonNull
  public final TextView tvOption17;

  @NonNull
  public final TextView tvOption18;

  @NonNull
  public final TextView tvOption19;

  @NonNull
  public final TextView tvOption20;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * Parameter order is the contract with the subclass. Many neighbours share a type, such as the
   * run of ImageViews from ivCover to ivMore and the fifteen dividers. Swapping two of the same
   * type still compiles but stores the wrong view in a field.
   */
  protected QuranDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivCover, FrameLayout frameContainer, ImageView ivShare,
      ImageView ivBookmark, ImageView ivPlay, ImageView ivCopy, ImageView ivZoomIn,
      ImageView ivZoomOut, ImageView ivNext, ImageView ivPrevious, ImageView ivAudio,
      ImageView ivMore, ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
      ConstraintLayout layoutSettings, ConstraintLayout layoutPage,
      ConstraintLayout layoutHighlight, ConstraintLayout layoutNote,
      ConstraintLayout layoutBookmark, ConstraintLayout layoutTranslation,
      ConstraintLayout layoutReadMode, ConstraintLayout layoutFooter,
      ConstraintLayout layoutBottomBar, View dividerTop, View dividerA, View dividerB,
      View dividerC, View dividerD, View dividerE, View dividerF, View dividerG, View dividerH,
      View dividerI, View dividerJ, View dividerK, View dividerL, View dividerM, View dividerN,
      LinearLayout panelOptions, ImageView ivSwitchA, ImageView ivSwitchB,
      SwitchCompat switchDownloadWithData, SwitchCompat switchNightMode, ConstraintLayout layoutSwitches,
      SwitchCompat switchZenbenexColor, SwitchCompat switchTransliteration, Toolbar toolbar, TextView tvHeader,
      ImageView ivHeaderIcon, TextView tvSurahName, TextView tvOption0, TextView tvOption1,
      TextView tvOption2, TextView tvOption3, TextView tvOption4, TextView tvOption5,
      TextView tvOption6, TextView tvOption7, TextView tvOption8, TextView tvOption9,
      TextView tvOption10, TextView tvOption11, TextView tvOption12, TextView tvOption13,
      TextView tvOption14, TextView tvOption15, TextView tvOption16, TextView tvOption17,
      TextView tvOption18, TextView tvOption19, TextView tvOption20, TextView tvPageNumber) {
    // _localFieldCount sets how many observables the subclass may register with the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in declaration order, one per argument.
    this.appBar = appBar;
    this.ivCover = ivCover;
    this.frameContainer = frameContainer;
    this.ivShare = ivShare;
    this.ivBookmark = ivBookmark;
    this.ivPlay = ivPlay;
    this.ivCopy = ivCopy;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivAudio = ivAudio;
    this.ivMore = ivMore;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutSettings = layoutSettings;
    this.layoutPage = layoutPage;
    this.layoutHighlight = layoutHighlight;
    this.layoutNote = layoutNote;
    this.layoutBookmark = layoutBookmark;
    this.layoutTranslation = layoutTranslation;
    this.layoutReadMode = layoutReadMode;
    this.layoutFooter = layoutFooter;
    this.layoutBottomBar = layoutBottomBar;
    this.dividerTop = dividerTop;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.dividerD = dividerD;
    this.dividerE = dividerE;
    this.dividerF = dividerF;
    this.dividerG = dividerG;
    this.dividerH = dividerH;
    this.dividerI = dividerI;
    this.dividerJ = dividerJ;
    this.dividerK = dividerK;
    this.dividerL = dividerL;
    this.dividerM = dividerM;
    this.dividerN = dividerN;
    this.panelOptions = panelOptions;
    this.ivSwitchA = ivSwitchA;
    this.ivSwitchB = ivSwitchB;
    this.switchDownloadWithData = switchDownloadWithData;
    this.switchNightMode = switchNightMode;
    this.layoutSwitches = layoutSwitches;
    this.switchZenbenexColor = switchZenbenexColor;
    this.switchTransliteration = switchTransliteration;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.ivHeaderIcon = ivHeaderIcon;
    this.tvSurahName = tvSurahName;
    this.tvOption0 = tvOption0;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvOption5 = tvOption5;
    this.tvOption6 = tvOption6;
    this.tvOption7 = tvOption7;
    this.tvOption8 = tvOption8;
    this.tvOption9 = tvOption9;
    this.tvOption10 = tvOption10;
    this.tvOption11 = tvOption11;
    this.tvOption12 = tvOption12;
    this.tvOption13 = tvOption13;
    this.tvOption14 = tvOption14;
    this.tvOption15 = tvOption15;
    this.tvOption16 = tvOption16;
    this.tvOption17 = tvOption17;
    this.tvOption18 = tvOption18;
    this.tvOption19 = tvOption19;
    this.tvOption20 = tvOption20;
    this.tvPageNumber = tvPageNumber;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete subclass.
   */
  public abstract void setViewModel(@Nullable QuranDataViewModel viewModel);
}
