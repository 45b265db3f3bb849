package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Collects either initializer entries keyed by class or migrations keyed by
 * start and end version.
 */
public final class MigrationContainer {
	public final LinkedHashMap entries;

	public MigrationContainer(int kind) {
		// Kind 1 makes the map access-ordered, so a lookup moves that entry to the end. Every
		// other kind keeps insertion order.
		switch (kind) {
			case 1:
				this.entries = new LinkedHashMap(0, 0.75f, true);
				return;
			case 2:
				this.entries = new LinkedHashMap();
				return;
			case 3:
				this.entries = new LinkedHashMap();
				return;
			default:
				this.entries = new LinkedHashMap();
				return;
		}
	}

	/**
	 * Adds an initializer for {@code clazz}; adding a second one for the same
	 * class fails.
	 */
	public void addInitializer(KClass clazz, Function1 initializer) {
		Map map = this.entries;
		// The first initializer for a class is kept; a second one fails instead of replacing it.
		if (!map.containsKey(clazz)) {
			map.put(clazz, new InitializerEntry(clazz, initializer));
		} else {
			Errors.failWithName("A `initializer` with the same `clazz` has already been added: ", clazz.getQualifiedName(), 46);
		}
	}

	/**
	 * Adds a migration under its start and end version, replacing and logging
	 * an earlier one for the same pair.
	 */
	public void addMigration(SchemaMigration migration) {
		int startVersion = migration.startVersion;
		int endVersion = migration.endVersion;
		Integer startKey = Integer.valueOf(startVersion);
		LinkedHashMap entries = this.entries;
		// Each start version maps to a TreeMap keyed by end version, so the end versions for one
		// start stay in ascending order.
		Object targets = entries.get(startKey);
		if (targets == null) {
			targets = new TreeMap();
			entries.put(startKey, targets);
		}
		TreeMap targetMap = (TreeMap) targets;
		// For the same start and end pair the last migration added wins, and the one it replaces
		// is logged.
		if (targetMap.containsKey(Integer.valueOf(endVersion))) {
			Log.w("ROOM", "Overriding migration " + targetMap.get(Integer.valueOf(endVersion)) + " with " + migration);
		}
		targetMap.put(Integer.valueOf(endVersion), migration);
	}

	public InitializerViewModelFactory build() {
		// Only valid for a container of initializers: migration values are TreeMaps and would not
		// fit an InitializerEntry array.
		Collection values = this.entries.values();
		InitializerEntry[] entryArray = (InitializerEntry[]) values.toArray(new InitializerEntry[0]);
		return new InitializerViewModelFactory(0, Arrays.copyOf(entryArray, entryArray.length));
	}
}
