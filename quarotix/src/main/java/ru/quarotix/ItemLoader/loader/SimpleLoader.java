/*
 * Contract for the loaders: load writes config files, createObject builds from them, and
 * hasMistakes reports errors.
 */
package ru.quarotix.ItemLoader.loader;

public interface SimpleLoader {
	
	void load();
	
	void createObject();
	
	boolean hasMistakes();
	
}
