/*
 * A RecyclerView that shares touch gestures with its scrolling parent. On down it claims the
 * gesture from the parent. On each move it compares the horizontal and vertical distance from the
 * down point and keeps the gesture only if it can scroll in the dominant direction. Up and cancel
 * hand control back to the parent.
 */
package com.jaldafen.channel.forecast.live.weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class PagerRecyclerView extends RecyclerView {
   /**
    * Set only on ACTION_DOWN, so each move measures the total distance from where the finger first
    * touched.
    */
   public int downX;
   public int downY;

   public PagerRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent event) {
      int action = event.getAction();
      // The codes 0, 1, 2 and 3 are MotionEvent's DOWN, UP, MOVE and CANCEL; any other action goes
      // to super unchanged.
      if (action != 0) {
         if (action != 1) {
            if (action == 2) {
               int x = (int)event.getX();
               // Down at x=300 and now at 250 gives deltaX = 50, a positive value that checks
               // whether the list can scroll toward its end.
               int deltaX = this.downX - x;
               int y = (int)event.getY();
               int deltaY = this.downY - y;
               // Equal distances count as vertical, so a diagonal drag is decided by
               // canScrollVertically.
               if (Math.abs(deltaX) > Math.abs(deltaY)) {
                  ViewParent parent = this.getParent();
                  parent.requestDisallowInterceptTouchEvent(this.canScrollHorizontally(deltaX));
               } else {
                  ViewParent parent = this.getParent();
                  parent.requestDisallowInterceptTouchEvent(this.canScrollVertically(deltaY));
               }
            } else {
               action = event.getAction();
               if (action != 3) {
                  return super.dispatchTouchEvent(event);
               }

               this.getParent().requestDisallowInterceptTouchEvent(false);
            }
         } else {
            this.getParent().requestDisallowInterceptTouchEvent(false);
         }
      } else {
         this.downX = (int)event.getX();
         this.downY = (int)event.getY();
         this.getParent().requestDisallowInterceptTouchEvent(true);
      }

      return super.dispatchTouchEvent(event);
   }
}
