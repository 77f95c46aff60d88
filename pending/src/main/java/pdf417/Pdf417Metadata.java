/*
 * Mutable holder for details of one segment of a file split across several barcodes: its index,
 * the file id, whether it is the last, the total count, and sender, addressee, name, size,
 * timestamp, checksum and segment ids. Pdf417Reader attaches an instance to a decode result when
 * the decoder supplies one. Only isLastSegment can be read here; the rest are write-only through
 * setters.
 */
package pdf417;

public final class Pdf417Metadata {

    private int segmentIndex;
    private String fileId;
    private boolean lastSegment;
    /**
     * The -1 defaults here and on fileSize, timestamp and checksum mark a value that no setter has
     * supplied yet.
     */
    private int segmentCount = -1;
    private String sender;
    private String addressee;
    private String fileName;
    private long fileSize = -1;
    private long timestamp = -1;
    private int checksum = -1;
    private int[] segmentIds;

    public boolean isLastSegment() {
        return lastSegment;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setLastSegment(boolean lastSegment) {
        this.lastSegment = lastSegment;
    }

    public void setSegmentIds(int[] segmentIds) {
        this.segmentIds = segmentIds;
    }

    public void setSegmentCount(int segmentCount) {
        this.segmentCount = segmentCount;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
