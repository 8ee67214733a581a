// Stand-in (sustituto) de los tamaños del antiguo SDK de anuncios: solo el banner que se usa.
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
