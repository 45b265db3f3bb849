package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer {
	public IntArraySerializer(KSerializer elementSerializer) {
		super(elementSerializer);
	}

	@Override
	public int collectionSize(Object collection) {
		return ((int[]) collection).length;
	}

	@Override
	public void readElement(CompositeDecoder decoder, int index, Object builder) {
		IntArrayBuilder builder2 = (IntArrayBuilder) builder;
		int intElement = decoder.decodeIntElement(this.descriptor, index);
		BuilderChecks.check(builder2);
		// The element goes in at the builder's current size, not at index, so elements must arrive
		// in order.
		int i = builder2.size;
		builder2.size = i + 1;
		builder2.data[i] = intElement;
	}

	@Override
	public Object toBuilder(Object collection) {
		int[] ints = (int[]) collection;
		IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
		// The builder starts from the given array, with its size set to that array's length,
		// before capacity is ensured.
		intArrayBuilder.data = ints;
		intArrayBuilder.size = ints.length;
		intArrayBuilder.ensureCapacity(10);
		return intArrayBuilder;
	}

	@Override
	public Object empty() {
		return new int[0];
	}

	@Override
	public void writeContent(CompositeEncoder encoder, Object content, int size) {
		int[] iArr = (int[]) content;
		// Only the first size elements are written, so size must not exceed the array length.
		for (int i = 0; i < size; i++) {
			encoder.encodeIntElement(this.descriptor, i, iArr[i]);
		}
	}

	public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);
}
