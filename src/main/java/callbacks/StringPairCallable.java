/*
 * Callback carrying two strings; kind 1 continues a preload with load data (id, data) once the
 * adapter exists.
 */
package callbacks;

import com.facebook.appevents.a.AdUtils;

import java.util.concurrent.Callable;

public final class StringPairCallable implements Callable<Void> {
  private final int kind;
  private final String first;
  private final String second;

  public StringPairCallable(int kind, String first, String second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Void call() {
    return kind == 1 ? AdUtils.preloadWithData(first, second) : null;
  }
}
