/*
 * Tests the JSON round trip of DevicePresenceResult under the "g" and "o" keys, and how adding
 * devices fills its lists. Any malformed input must give back the shared EMPTY instance, checked
 * by identity rather than by equal contents.
 */
package fr.garneza.mwg.commons.online;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

public class DevicePresenceResultTest {

	@Test
	public void fromJsonReadsGreensAndOranges() {
		DevicePresenceResult result = DevicePresenceResult.fromJson("{\"g\":[1,2],\"o\":[3]}");
		assertEquals(asList(1L, 2L), result.greens);
		assertEquals(asList(3L), result.oranges);
	}

	@Test
	public void fromJsonYieldsEmptyOnMissingKeyNonNumericEntryOrNotJson() {
		// A missing "o" key is enough to reject the whole input, even though "g" parses.
		assertSame(DevicePresenceResult.EMPTY, DevicePresenceResult.fromJson("{\"g\":[1]}"));
		// One non-numeric entry rejects everything; no partial result with only greens is
		// returned.
		assertSame(DevicePresenceResult.EMPTY, DevicePresenceResult.fromJson("{\"g\":[1],\"o\":[\"x\"]}"));
		assertSame(DevicePresenceResult.EMPTY, DevicePresenceResult.fromJson("not json"));
	}

	@Test
	public void addsGoIntoNewOrHandedInLists() {
		DevicePresenceResult built = new DevicePresenceResult();
		built.addGreen(1);
		built.addOrange(2);
		assertEquals(asList(1L), built.greens);
		assertEquals(asList(2L), built.oranges);

		List<Long> oranges = new LinkedList<>();
		// The list passed to the constructor is the one written to, so the caller sees the added
		// 3.
		new DevicePresenceResult(new LinkedList<>(), oranges).addOrange(3);
		assertEquals(asList(3L), oranges);
	}

	@Test
	public void toJsonWritesWhatFromJsonReadsBack() {
		DevicePresenceResult result = new DevicePresenceResult(asList(5L), asList(6L));
		assertEquals("{\"g\":[5],\"o\":[6]}", result.toJson());
		// toString is expected to produce exactly the JSON text.
		assertEquals(result.toJson(), result.toString());
		// Only the oranges are compared after the round trip.
		assertEquals(result.oranges, DevicePresenceResult.fromJson(result.toJson()).oranges);
	}
}
