/*
 * Gives typed access to one channel list entry: a MaterialCardView root holding a logo image, a
 * description and a name. inflate builds R.layout.item_channel and passes the tree to bind, which
 * looks up the three children in order. The first one not found stops binding, and its resource
 * name goes into a NullPointerException message.
 */
package com.galvevik.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galvevik.player.R;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final TextView tvChannelDescription;

  @NonNull
  public final TextView tvChannelName;

  /**
   * Only bind calls this, after each of the three views has been found.
   */
  private ItemChannelBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivChannelLogo,
      @NonNull TextView tvChannelDescription, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.tvChannelDescription = tvChannelDescription;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; attaching, when asked, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the message: with both the logo and the name absent, the error
      // names ivChannelLogo, since id still holds it when the block is left.
      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tvChannelDescription;
      TextView tvChannelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDescription == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView; any other root type throws ClassCastException
      // here.
      return new ItemChannelBinding((MaterialCardView) rootView, ivChannelLogo,
          tvChannelDescription, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
