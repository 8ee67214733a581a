// Stand-in (sustituto) de la petición del antiguo SDK de anuncios: no pide nada a ningún servidor.
package com.google.ads;

public class AdRequest {

	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	public void addTestDevice(String dispositivo) {
	}
}
