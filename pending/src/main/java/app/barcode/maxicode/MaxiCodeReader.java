package app.barcode.maxicode;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * One shared empty array serves every result, since this reader reports no corner points.
   */
  private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  private final Decoder decoder = new Decoder();

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return the decoded result
   */
  @Override
  public Result decode(BinaryBitmap image, Map hints)
      throws ChecksumException, FormatException, NotFoundException {

    // The reader only works in PURE_BARCODE mode and refuses to run without that hint
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      throw NotFoundException.getNotFoundInstance();
    }

    BitMatrix bits = extractPureBits(image.getBlackMatrix());
    DecoderResult decoderResult;
    decoderResult = decoder.decode(bits, hints);
    Result result = new Result(decoderResult.getText(),
        decoderResult.getRawBytes(),
        NO_POINTS,
        BarcodeFormat.MAXICODE);

    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;  
  }

  @Override
  public void reset() {
    // do nothing
  }

  @Override
  public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
    // Passing null hints means this call always ends in the NotFoundException thrown by the PURE_BARCODE check.
    return decode(image, null);
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

    int[] enclosingRectangle = image.getEnclosingRectangle();
    // A null rectangle ends decoding with NotFoundException before any sampling is done.
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    // The rectangle is always sampled as a fixed 30 by 33 grid, whatever its pixel size.
    int width = 30;
    int height = 33;
    int rectangleWidth = enclosingRectangle[2];
    int rectangleHeight = enclosingRectangle[3];

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(width, height);
    for (int y = 0; y < height; y++) {
      // This samples the middle of row y. With rectangleHeight 330: y=0 gives top + 165/33 =
      // top+5, and y=1 gives top+15.
      int iy = top + (y * rectangleHeight + rectangleHeight / 2) / height;
      for (int x = 0; x < width; x++) {
        // Odd rows shift half a cell to the right, matching MaxiCode's offset rows. With
        // rectangleWidth 300 and x=0, row 0 samples left+5 and row 1 samples left+10.
        int ix = left + (x * rectangleWidth + rectangleWidth / 2 +
                        (y & 0x01) * rectangleWidth / 2) / width;
        if (image.get(ix, iy)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

}
