/*
 * Serializes int arrays element by element through an IntSerializer-backed primitive array
 * serializer. Encoding writes each of the first size ints at its own index. Decoding starts from a
 * builder that takes the given array and its length, then appends each decoded int at the
 * builder's current size.
 */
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
		IntArrayBuilder arrayBuilder = (IntArrayBuilder) builder;
		int intElement = decoder.decodeIntElement(this.descriptor, index);
		BuilderChecks.check(arrayBuilder);
		int position = arrayBuilder.size;
		// Size is advanced before the store, so the element lands at the old size; a builder of
		// size 3 writes data[3] and ends with size 4.
		arrayBuilder.size = position + 1;
		arrayBuilder.data[position] = intElement;
	}

	@Override
	public Object toBuilder(Object collection) {
		int[] ints = (int[]) collection;
		IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
		// The builder starts on the given array reference itself, with size equal to its length,
		// before asking for a capacity of 10.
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
		int[] values = (int[]) content;
		// Only indices below size are written, so size must not exceed the array's length.
		for (int i = 0; i < size; i++) {
			encoder.encodeIntElement(this.descriptor, i, values[i]);
		}
	}

	public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);
}
