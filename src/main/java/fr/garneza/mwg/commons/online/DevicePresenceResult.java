/*
 * Holds two lists of device ids, green and orange, and converts them to and from a JSON object
 * whose keys "g" and "o" hold arrays of longs. fromJson parses both arrays into new lists, toJson
 * writes them back, and toString returns the same JSON.
 */
package fr.garneza.mwg.commons.online;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lombok.SneakyThrows;

/**
 * Result of a device presence check, split into green and orange devices.
 */
public class DevicePresenceResult {

	/**
	 * Backed by immutable empty lists, so addGreen and addOrange must not be called on this shared
	 * instance.
	 */
	public static final DevicePresenceResult EMPTY = new DevicePresenceResult(Collections.<Long>emptyList(),
			Collections.<Long>emptyList());
	public final List<Long> greens;
	public final List<Long> oranges;

	/**
	 * Keeps the given lists themselves, so later changes through either reference are visible to
	 * both.
	 */
	public DevicePresenceResult(List<Long> greens, List<Long> oranges) {
		this.greens = greens;
		this.oranges = oranges;
	}

	public DevicePresenceResult() {
		greens = new LinkedList<>();
		oranges = new LinkedList<>();
	}

	private static final String GREEN = "g";
	private static final String ORANGE = "o";

	/**
	 * Any JSONException yields EMPTY instead of throwing; for example {"g":[1,2]} lacks "o", so
	 * EMPTY is returned.
	 */
	public static DevicePresenceResult fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONArray greenArray = jsonObject.getJSONArray(GREEN);
			JSONArray orangeArray = jsonObject.getJSONArray(ORANGE);

			List<Long> greens = new LinkedList<>();
			for (int i = 0; i < greenArray.length(); i++)
				greens.add(greenArray.getLong(i));

			List<Long> oranges = new LinkedList<>();
			for (int i = 0; i < orangeArray.length(); i++)
				oranges.add(orangeArray.getLong(i));

			return new DevicePresenceResult(greens, oranges);
		} catch (JSONException e) {
			return EMPTY;
		}
	}

	public void addGreen(long device){
		greens.add(device);
	}

	public void addOrange(long device){
		oranges.add(device);
	}

	/**
	 * Lets the checked JSONException declared by put propagate without a throws clause.
	 */
	@SneakyThrows
	public String toJson() {
		return new JSONObject()
				.put(GREEN, new JSONArray(greens))
				.put(ORANGE, new JSONArray(oranges))
				.toString();
	}

	@Override
	public String toString() {
		return toJson();
	}
}
