/*
 * Lets a caller set a CacheEvent reader and obtain an RxJava Observable source.
 */
package app.barcode.source;

import io.reactivex.Observable;

public interface BarcodeSource {

  public void setReader(CacheEvent cacheEvent);

  public Observable getSource();

}
