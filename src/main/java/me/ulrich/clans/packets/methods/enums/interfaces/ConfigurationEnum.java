package me.ulrich.clans.packets.methods.enums.interfaces;

/**
 * One key of a configuration file: its dotted path, its default value and the comment lines written
 * above it. An enum implementing this describes one whole file, in the order its keys are written.
 */
public interface ConfigurationEnum {

    String getPath();

    Object getDefaultValue();

    String[] getComments();
}
