package app.barcode.source;

import gx.l_2;

/**
 * No default behaviour is declared; null handling is left to each implementation.
 */
public interface BarcodeSource {

  public void setReader(CacheEvent cacheEvent);

  public l_2 getSource();

}
