// Stand-in for the Bukkit API: values by path over defaults, kept in a YAML file.
package org.bukkit.configuration.file;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;
public class FileConfiguration{
	Map<String,Object> values=new LinkedHashMap<>(),defaults=new LinkedHashMap<>();
	boolean copyDefaults;
	Path file;
	public FileConfiguration(Path file){this.file=file;}
	/**
	 * Paths are flat keys here, so "a.b" is one key, unlike Bukkit, which splits paths on dots
	 * into nested sections.
	 */
	public Object get(String path){return values.containsKey(path)?values.get(path):defaults.get(path);}
	public boolean contains(String path){return get(path)!=null;}
	public int getInt(String path){return get(path) instanceof Number n?n.intValue():0;}
	public void addDefault(String path,Object value){defaults.put(path,value);}
	public void set(String path,Object value){values.put(path,value);}
	public FileConfiguration options(){return this;}
	public void copyDefaults(boolean copy){copyDefaults=copy;}
	public void save(){
		Map<String,Object> all=new LinkedHashMap<>(copyDefaults?defaults:Map.of());
		all.putAll(values);
		try{
			Files.createDirectories(file.getParent());
			Files.writeString(file,new Yaml().dumpAsMap(all));
		}catch(IOException e){throw new UncheckedIOException(e);}
	}
	public void load(){
		values.clear();
		try{
			if(Files.exists(file))values.putAll(new Yaml().<Map<String,Object>>load(Files.readString(file)));
		}catch(IOException e){throw new UncheckedIOException(e);}
	}
}
