/*
 * An ad adapter that takes part in bidding: it queries for a bid, hears whether it won or lost,
 * and drops its bid state on destruct.
 */
package com.facebook.appevents.a.bidding;

public interface IAdBidding {
  void bidQueryPrice();

  void notifyWin(float price);

  void notifyLoss(float price);

  void destructCallback();
}
