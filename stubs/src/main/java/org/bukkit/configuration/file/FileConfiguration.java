// Stand-in for Bukkit's FileConfiguration: a YAML file read through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(File file) {
		try (Reader in = new FileReader(file)) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int getInt(String path) {
		return get(path).intValue();
	}

	public double getDouble(String path) {
		return get(path).doubleValue();
	}

	public long getLong(String path) {
		return get(path).longValue();
	}

	/**
	 * Takes the path as one top-level key, without dotted nesting or jar defaults; a missing or
	 * non-number value gives 0.
	 */
	private Number get(String path) {
		Object value = values.get(path);
		return value instanceof Number ? (Number) value : 0;
	}
}
