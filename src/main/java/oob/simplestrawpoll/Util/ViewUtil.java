/*
 * Static helpers switching a view between visible and gone, where gone also frees its layout
 * space.
 */
package oob.simplestrawpoll.Util;

import android.view.View;

public class ViewUtil {
  public static void makeViewVisible(View view) {
    view.setVisibility(View.VISIBLE);
  }

  public static void makeViewGone(View view) {
    view.setVisibility(View.GONE);
  }
}
