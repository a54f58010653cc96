// Stand-in of Forge's class of this name, only what the mod calls: not Forge.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
	private final List<BooleanValue> values;
	private CommentedConfig config;

	private ForgeConfigSpec(List<BooleanValue> values) {
		this.values = values;
		for (BooleanValue value : values) {
			value.spec = this;
		}
	}

	/** Fills in each missing or wrong-typed value with its default, sets the comments and saves a file config. */
	public void setConfig(CommentedConfig config) {
		this.config = config;
		for (BooleanValue value : values) {
			if (!(config.get(value.path) instanceof Boolean)) {
				config.set(value.path, value.defaultValue);
			}
			config.setComment(value.path, value.comment);
		}
		if (config instanceof FileConfig) {
			((FileConfig) config).save();
		}
	}

	public static class Builder {
		private final List<BooleanValue> values = new ArrayList<>();
		private String comment;

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		/**
		 * Only boolean values can be defined in this stub; Forge's builder also defines ints,
		 * longs, doubles, enums, strings and lists, with ranges.
		 */
		public BooleanValue define(String path, boolean defaultValue) {
			BooleanValue value = new BooleanValue(path, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class BooleanValue {
		private final String path;
		private final boolean defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;

		private BooleanValue(String path, boolean defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		public Boolean get() {
			return spec.config.get(path);
		}
	}
}
