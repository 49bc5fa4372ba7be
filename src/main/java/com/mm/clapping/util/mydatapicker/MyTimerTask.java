/*
 * Steps a LoopView's scroll offset toward the item at targetIndex each time the timer fires. The
 * first run works out the remaining distance and a fixed speed. Each later run moves by at most
 * one step and sends handler message 1000. Once less than 1 unit remains, it cancels the timer and
 * sends message 2000 instead.
 */
package com.mm.clapping.util.mydatapicker;

import java.util.Timer;
import java.util.TimerTask;

  public final class MyTimerTask extends TimerTask {
    public float velocity;
    public final LoopView loopView;
    public final Timer timer;
    public final int targetIndex;

    public float scrollDistance; // 滚动距离
    public MyTimerTask(LoopView loopView, int targetIndex, Timer timer) {
      this.loopView = loopView;
      this.targetIndex = targetIndex;
      this.timer = timer;
      // Marker for a distance that has not been computed yet; run() checks for it to find its
      // first call.
      scrollDistance = 2.147484E09F;
      velocity = 0f;
    }

    @Override
    public final void run() {
      // first run: compute the distance to the target item
      if (scrollDistance == 2.147484E09F) {
        scrollDistance = ((float) targetIndex - LoopView.getSelectItem(loopView)) * loopView.lineSpacingMultiplier * loopView.maxTextHeight;
        if (targetIndex > LoopView.getSelectItem(loopView)) {
          velocity = -1000f;
        } else {
          velocity = 1000f;
        }
      }
      if (Math.abs(scrollDistance) < 1f) {
    	  timer.cancel();
      	  loopView.handler.sendEmptyMessage(2000);
    	  return;
       }
      // With a speed of ±1000 this is ±10 per tick. For a target below the selected item, velocity
      // is -1000, so the step is -10: totalScrollY grows by 10 and the distance shrinks by 10.
      int velocityPerInt = (int) (velocity * 10 / 1000);
      // Clamps the last step so it does not overshoot. With 4.6 left, the step becomes -4 and the
      // leftover 0.6 stops the next run.
      if (Math.abs(scrollDistance) < Math.abs(velocityPerInt)) {
        velocityPerInt = (int) -scrollDistance;
      }
      loopView.totalScrollY = loopView.totalScrollY - velocityPerInt;
      scrollDistance+=velocityPerInt;
      loopView.handler.sendEmptyMessage(1000);
    }
  }
