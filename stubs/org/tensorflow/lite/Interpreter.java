// Stand-in for TensorFlow Lite's Interpreter (org.tensorflow:tensorflow-lite runs on a native
// library built for Android devices only). It reads the tensors the model file describes, but it is
// an engine with no kernels: running it leaves the outputs as they are, so it detects nothing.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

public final class Interpreter implements AutoCloseable {

    /** Field numbers of the TFLite schema's Model, SubGraph and Tensor tables. */
    private static final int MODEL_SUBGRAPHS = 2;
    private static final int SUBGRAPH_TENSORS = 0;
    private static final int SUBGRAPH_INPUTS = 1;
    private static final int TENSOR_SHAPE = 0;
    private static final int TENSOR_TYPE = 1;
    private static final int TENSOR_NAME = 3;

    private final ByteBuffer model;

    /**
     * Only a null model is refused here, while TensorFlow Lite also rejects a ByteBuffer that is
     * neither direct nor a MappedByteBuffer.
     */
    public Interpreter(ByteBuffer model, Options options) {
        if (model == null) {
            throw new IllegalArgumentException("Model ByteBuffer should be a MappedByteBuffer of the model file, "
                    + "or a direct ByteBuffer using ByteOrder.nativeOrder() which contains bytes of model content.");
        }
        this.model = model.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    }

    public Tensor getInputTensor(int inputIndex) {
        int subgraph = tableAt(vector(model.getInt(0), MODEL_SUBGRAPHS), 0);
        int tensorIndex = model.getInt(vector(subgraph, SUBGRAPH_INPUTS) + 4 + 4 * inputIndex);
        int tensor = tableAt(vector(subgraph, SUBGRAPH_TENSORS), tensorIndex);
        int shapeVector = vector(tensor, TENSOR_SHAPE);
        int[] shape = new int[model.getInt(shapeVector)];
        for (int i = 0; i < shape.length; i++) {
            shape[i] = model.getInt(shapeVector + 4 + 4 * i);
        }
        int typeField = field(tensor, TENSOR_TYPE);
        return new ModelTensor(tensorIndex, shape, typeField == 0 ? 0 : model.get(tensor + typeField), string(tensor, TENSOR_NAME));
    }

    /**
     * Does nothing in this stub, so each output keeps whatever it held, whereas TensorFlow Lite
     * runs the model and writes every output.
     */
    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
    }

    @Override
    public void close() {
    }

    /** Where a table's field is, from the table's start, or 0 when the field is absent. */
    private int field(int table, int fieldNumber) {
        int vtable = table - model.getInt(table);
        int entry = 4 + 2 * fieldNumber;
        return entry < model.getShort(vtable) ? model.getShort(vtable + entry) : 0;
    }

    /** The vector or string a table's field points to. */
    private int vector(int table, int fieldNumber) {
        int position = table + field(table, fieldNumber);
        return position + model.getInt(position);
    }

    private int tableAt(int vector, int index) {
        int position = vector + 4 + 4 * index;
        return position + model.getInt(position);
    }

    private String string(int table, int fieldNumber) {
        if (field(table, fieldNumber) == 0) {
            return "";
        }
        int start = vector(table, fieldNumber);
        byte[] bytes = new byte[model.getInt(start)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = model.get(start + 4 + i);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static class Options {

        /** An engine with no kernels runs on no threads. */
        public Options setNumThreads(int numThreads) {
            // The thread count is ignored here, while TensorFlow Lite applies it to the
            // interpreter.
            return this;
        }
    }

    private static final class ModelTensor implements Tensor {

        private final int index;
        private final int[] shape;
        private final DataType dataType;
        private final String name;

        ModelTensor(int index, int[] shape, int tensorType, String name) {
            this.index = index;
            this.shape = shape;
            this.name = name;
            switch (tensorType) {
                case 2: dataType = DataType.INT32; break;
                case 3: dataType = DataType.UINT8; break;
                case 4: dataType = DataType.INT64; break;
                case 5: dataType = DataType.STRING; break;
                case 6: dataType = DataType.BOOL; break;
                case 7: dataType = DataType.INT16; break;
                case 9: dataType = DataType.INT8; break;
                default: dataType = DataType.FLOAT32; break;
            }
        }

        @Override
        public DataType dataType() {
            return dataType;
        }

        @Override
        public int numDimensions() {
            return shape.length;
        }

        @Override
        public int numElements() {
            int elements = 1;
            for (int dimension : shape) {
                elements *= dimension;
            }
            return elements;
        }

        @Override
        public int numBytes() {
            return numElements() * dataType.byteSize();
        }

        @Override
        public int[] shape() {
            return shape.clone();
        }

        @Override
        public int[] shapeSignature() {
            return shape.clone();
        }

        @Override
        public int index() {
            return index;
        }

        @Override
        public String name() {
            return name;
        }

        @Override
        public QuantizationParams quantizationParams() {
            // Always a zero scale and zero point here, while TensorFlow Lite gives the tensor's
            // own quantization from the model.
            return new QuantizationParams(0f, 0);
        }

        @Override
        public ByteBuffer asReadOnlyBuffer() {
            // A fresh zeroed buffer here, not a view of the tensor's data as TensorFlow Lite
            // returns.
            return ByteBuffer.allocate(numBytes()).asReadOnlyBuffer();
        }
    }
}
