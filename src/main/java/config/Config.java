package config;

import java.io.File;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {

	private static final ForgeConfigSpec.Builder server_builder = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec server_config;
	
	private static final ForgeConfigSpec.Builder client_builder = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec client_config;
	
	static {
		// Both builders must get their entries before build(), since build() fixes each spec's
		// entries.
		ConfigVars.init(server_builder, client_builder);
		
		server_config = server_builder.build();
		client_config = client_builder.build();
	}
	
	// Opens the toml file at path (created when missing) and hands it to the spec, which fills in
	// missing values with their defaults.
	public static void loadConfig(ForgeConfigSpec config, String path) {
		// autosave writes every value set through the spec back to the file; REPLACE rewrites the
		// whole file instead of appending.
		final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave().writingMode(WritingMode.REPLACE).build();
		
		file.load();
		config.setConfig(file);
	}
	
}
