// Compile-only stand-in for compose-ui-text's FontFamily (and FontFamily.Default), and its Resolver.
package unnamed;

public class FontFamily {
    public static final FontFamily DEFAULT = new FontFamily();

    // FontFamily.Resolver: resolve gives a State of the typeface.
    public interface Resolver {
        Object resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
    }
}
