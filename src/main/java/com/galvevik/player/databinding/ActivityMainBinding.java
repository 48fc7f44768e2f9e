/*
 * Wraps the views of the main screen layout so callers reach them through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree from R.layout.activity_main and
 * hand its root to bind. bind finds each required child by ID in a fixed order, then either builds
 * the object or throws, naming the first ID it could not find. An instance holds only these view
 * references, each set once in the private constructor and never changed.
 */
package com.galvevik.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvevik.player.R;

/**
 * Instances come only from bind, so any instance you hold has all twenty-two child fields filled
 * with non-null views.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant of the root whose ID has the same name as the
   * field, typed as the class bind casts that view to.
   */
  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final FloatingActionButton btnPlayPause;

  @NonNull
  public final LinearLayout channelButtonsContainer;

  @NonNull
  public final HorizontalScrollView channelMenu;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView ivAlbumArt;

  @NonNull
  public final ImageView ivCenterLogo;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final ImageView ivShockSticker;

  @NonNull
  public final View liveIndicator;

  @NonNull
  public final CardView logoCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout textInfo;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvVolumePercent;

  @NonNull
  public final LinearLayout volumeBar;

  @NonNull
  public final SeekBar volumeSlider;

  /**
   * Private so only bind can call it; it stores the references without checks because bind has
   * already rejected every null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewBanner,
      @NonNull FloatingActionButton btnPlayPause, @NonNull LinearLayout channelButtonsContainer,
      @NonNull HorizontalScrollView channelMenu, @NonNull LinearLayout headerContainer,
      @NonNull View headerDivider, @NonNull ConstraintLayout imageContainer,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView ivAlbumArt,
      @NonNull ImageView ivCenterLogo, @NonNull ImageView ivMainLogo,
      @NonNull ImageView ivShockSticker, @NonNull View liveIndicator, @NonNull CardView logoCard,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout textInfo, @NonNull TextView tvArtist,
      @NonNull TextView tvSongTitle, @NonNull TextView tvStationName,
      @NonNull TextView tvVolumePercent, @NonNull LinearLayout volumeBar,
      @NonNull SeekBar volumeSlider) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.btnPlayPause = btnPlayPause;
    this.channelButtonsContainer = channelButtonsContainer;
    this.channelMenu = channelMenu;
    this.headerContainer = headerContainer;
    this.headerDivider = headerDivider;
    this.imageContainer = imageContainer;
    this.infoContainer = infoContainer;
    this.ivAlbumArt = ivAlbumArt;
    this.ivCenterLogo = ivCenterLogo;
    this.ivMainLogo = ivMainLogo;
    this.ivShockSticker = ivShockSticker;
    this.liveIndicator = liveIndicator;
    this.logoCard = logoCard;
    this.progressBar = progressBar;
    this.textInfo = textInfo;
    this.tvArtist = tvArtist;
    this.tvSongTitle = tvSongTitle;
    this.tvStationName = tvStationName;
    this.tvVolumePercent = tvVolumePercent;
    this.volumeBar = volumeBar;
    this.volumeSlider = volumeSlider;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout, which is the view a
   * caller attaches or shows as the screen content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent, which bind needs; parent is still passed so the root's layout params suit that
    // container.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty-two IDs in the listed order and stops at the first whose view is absent; all
   * lookups happen before the root is cast, so a wrong root type fails only after every child was
   * found.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, once the block is left early, it still holds the ID of
    // the view that was not found.
    int id;
    // Breaking out of this labeled block is the only path to the exception below, while a full
    // pass returns from inside it; the label and the later local variable share a name but live in
    // separate namespaces.
    missingId: {
      id = R.id.adViewBanner;
      // findChildViewById searches the views under rootView; its result is cast to the declared
      // type on assignment, so a view with this ID but another class throws ClassCastException
      // rather than yielding null.
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        // For example, if both adViewBanner and volumeSlider are absent, id still holds
        // R.id.adViewBanner here, so only that name reaches the message.
        break missingId;
      }

      id = R.id.btnPlayPause;
      FloatingActionButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.channelButtonsContainer;
      LinearLayout channelButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelButtonsContainer == null) {
        break missingId;
      }

      id = R.id.channelMenu;
      HorizontalScrollView channelMenu = ViewBindings.findChildViewById(rootView, id);
      if (channelMenu == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ivAlbumArt;
      ImageView ivAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumArt == null) {
        break missingId;
      }

      id = R.id.ivCenterLogo;
      ImageView ivCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLogo == null) {
        break missingId;
      }

      id = R.id.ivMainLogo;
      ImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.ivShockSticker;
      ImageView ivShockSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivShockSticker == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      View liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.logoCard;
      CardView logoCard = ViewBindings.findChildViewById(rootView, id);
      if (logoCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textInfo;
      LinearLayout textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvSongTitle;
      TextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tvVolumePercent;
      TextView tvVolumePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumePercent == null) {
        break missingId;
      }

      id = R.id.volumeBar;
      LinearLayout volumeBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.volumeSlider;
      SeekBar volumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, adViewBanner, btnPlayPause,
          channelButtonsContainer, channelMenu, headerContainer, headerDivider, imageContainer,
          infoContainer, ivAlbumArt, ivCenterLogo, ivMainLogo, ivShockSticker, liveIndicator,
          logoCard, progressBar, textInfo, tvArtist, tvSongTitle, tvStationName, tvVolumePercent,
          volumeBar, volumeSlider);
    }
    // Converts the numeric ID to its resource name, such as
    // "com.galvevik.player:id/volumeSlider", so the message names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends binding with this unchecked exception, so no partly bound
    // object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
