/*
 * Opens the activity that the manifest declares as launcher under Robolectric and prints its
 * title, then the text of every TextView on its screen. main runs this class through JUnitCore,
 * prints each failure's trace to stderr and exits with 0 or 1. arrancar asks the package manager
 * for the launch intent and builds that activity with the same intent. escribirTextos then walks
 * the view tree depth-first from the content root.
 */
package es.valrozo.cachimbaapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Arranque de la app con Robolectric como anfitrión: abre la actividad que el manifiesto declara
 * como lanzador y escribe los textos que muestra su pantalla. No es una prueba: mvn test no la
 * ejecuta.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	public static void main(String[] args) {
		Result resultado = new JUnitCore().run(Arranque.class);
		resultado.getFailures().forEach(fallo -> System.err.println(fallo.getTrace()));
		System.exit(resultado.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void arrancar() throws Exception {
		String paquete = RuntimeEnvironment.getApplication().getPackageName();
		Intent lanzador = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(paquete);
		// The class name comes from the launch intent's component, so whichever activity the
		// manifest marks as launcher is the one opened.
		Class<? extends Activity> clase = Class.forName(lanzador.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views exist before they are read.
		Activity actividad = Robolectric.buildActivity(clase, lanzador).setup().get();
		System.out.println("== " + actividad.getTitle() + " (" + clase.getSimpleName() + ") ==");
		escribirTextos(actividad.findViewById(android.R.id.content));
	}

	/**
	 * TextView is checked first, so a Button prints its own text and is not descended into; groups
	 * are visited in child order, and other views print nothing.
	 */
	private static void escribirTextos(View vista) {
		if (vista instanceof TextView) {
			System.out.println("[" + ((TextView) vista).getText() + "]");
		} else if (vista instanceof ViewGroup) {
			ViewGroup grupo = (ViewGroup) vista;
			for (int i = 0; i < grupo.getChildCount(); i++) {
				escribirTextos(grupo.getChildAt(i));
			}
		}
	}
}
