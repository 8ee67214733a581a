// Stand-in (sustituto) del banner del antiguo SDK de anuncios, que no se sirve: no muestra
// ningún anuncio ni hace llamadas de red. Solo tiene lo que llaman las pantallas.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity actividad, AdSize tamano, String idUnidad) {
		super(actividad);
	}

	public void loadAd(AdRequest peticion) {
	}

	public void destroy() {
	}
}
