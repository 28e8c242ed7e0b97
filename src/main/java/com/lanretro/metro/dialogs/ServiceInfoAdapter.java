/*
 * List adapter that draws one row per service entry. Each row shows a label built from the account
 * and service names, falling back to the e-mail. Entries whose id appears in the fragment's
 * serviceIds get black text. Rows are recycled through a view holder kept in each view's tag.
 */
package com.lanretro.metro.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

final class ServiceInfoAdapter extends ArrayAdapter<MexicoServiceInfo> {
  private final LayoutInflater inflater;
  /**
   * Taken from the first inflated row and reused to restore the normal colour on recycled rows.
   */
  private ColorStateList defaultTextColors;
  /**
   * Source of the serviceIds set that decides row colour.
   */
  final EntitlementListFragment listFragment;

  public ServiceInfoAdapter(EntitlementListFragment entitlementListFragment, final Context context, final ArrayList<MexicoServiceInfo> serviceTypes) {
    // The layout id given to the superclass matches the one getView inflates itself.
    super(context, R.layout.simple_listitem_left_row, serviceTypes);
    listFragment = entitlementListFragment;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public final View getView(int position, View aView, ViewGroup parent) {
    ServiceInfoViewHolder viewHolder;
    // A null view means a new row must be inflated. Otherwise the holder stored in the tag is
    // reused, which avoids findViewById.
    if (aView == null) {
      aView = inflater.inflate(R.layout.simple_listitem_left_row,
          parent, false);
      viewHolder = new ServiceInfoViewHolder(this);
      viewHolder.textView = (TextView) aView.findViewById(R.id.text1);
      // Captured only once, before any row has been recoloured, so it holds the layout's own
      // colours.
      if (defaultTextColors == null) {
        defaultTextColors = viewHolder.textView.getTextColors();
      }
      aView.setTag(viewHolder);
    } else {
      viewHolder = (ServiceInfoViewHolder) aView.getTag();
    }
    MexicoServiceInfo mexicoServiceInfo = getItem(position);
    StringBuilder entitlementName = new StringBuilder();
    // Label rules: account Home with type Pro gives Home(Pro). Only Pro gives Pro, only Home gives
    // Home, and neither gives the e-mail id.
    String accountDisplayName = mexicoServiceInfo.getMexicoAccountName();
    String entitlementDisplayName = mexicoServiceInfo.getServiceTypeName();
    String accountID = mexicoServiceInfo.getEmailId();
    if (!TextUtils.isEmpty(accountDisplayName)) {
      entitlementName.append(accountDisplayName);
    }
    if (!TextUtils.isEmpty(accountDisplayName) && !TextUtils.isEmpty(entitlementDisplayName)) {
      entitlementName.append("(").append(entitlementDisplayName).append(")");
    } else if (!TextUtils.isEmpty(entitlementDisplayName)) {
      entitlementName.append(entitlementDisplayName);
    }
    // fall back to the account e-mail when no display name is available
    if (TextUtils.isEmpty(accountDisplayName) && TextUtils.isEmpty(entitlementDisplayName)) {
      entitlementName.append(accountID);
    }
    viewHolder.textView.setText(entitlementName.toString());
    // Services whose ID is in serviceIds get black text. Other rows get the layout's default
    // text colour.
    if (listFragment.serviceIds.contains(mexicoServiceInfo.getServiceId())) {
      viewHolder.textView.setTextColor(Color.BLACK);
    } else {
      // Resetting is needed because a recycled view may still carry black from an earlier row.
      viewHolder.textView.setTextColor(defaultTextColors);
    }
    return aView;
  }
}
