package aztec;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.ResultPoint;

/**
 * Detector output plus the symbol's shape: whether it is compact, its data block count and its
 * layer count, all fixed at construction.
 */
public final class AztecDetectorResult extends DetectorResult {

  private final boolean compact;
  private final int nbDatablocks;
  private final int nbLayers;

  public AztecDetectorResult(BitMatrix bits,
                             ResultPoint[] points,
                             boolean compact,
                             int nbDatablocks,
                             int nbLayers) {
    super(bits, points);
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }

  public int getNbDatablocks() {
    return nbDatablocks;
  }

  public int getNbLayers() {
    return nbLayers;
  }

  public boolean isCompact() {
    return compact;
  }

}
