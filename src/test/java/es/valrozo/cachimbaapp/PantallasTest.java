/*
 * Runs each screen of the app under Robolectric: Main's buttons, banner and menu, the Montar and
 * Preparar step guides, the Trucos list, and the rejection of weak swipes. Gestures go through
 * deslizar, which builds touch sequences on the main looper's clock. assertAbre reads the next
 * started intent from the activity's shadow, which consumes it. The static reloj is shared across
 * tests so the clock never moves back between gestures.
 */
package es.valrozo.cachimbaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** Una prueba por cada trabajo de la app, por el camino que sigue el propio anfitrión. */
@RunWith(RobolectricTestRunner.class)
public class PantallasTest {

	/**
	 * The image and text arrays are parallel: index i of one belongs to index i of the other, and
	 * the length is the number of steps (5 for Montar, 4 for Preparar).
	 */
	private static final int[] IMAGENES_MONTAR = { R.drawable.montarpaso1, R.drawable.montarpaso2,
			R.drawable.montarpaso3, R.drawable.montarpaso4, R.drawable.montarpaso5 };
	private static final int[] TEXTOS_MONTAR = { R.string.TextoMontar1, R.string.TextoMontar2,
			R.string.TextoMontar3, R.string.TextoMontar4, R.string.TextoMontar5 };
	private static final int[] IMAGENES_PREPARAR = { R.drawable.prepararpaso1, R.drawable.prepararpaso2,
			R.drawable.prepararpaso3, R.drawable.prepararpaso4 };
	private static final int[] TEXTOS_PREPARAR = { R.string.TextoPreparar1, R.string.TextoPreparar2,
			R.string.TextoPreparar3, R.string.TextoPreparar4 };

	@Test
	public void mainMuestraSusBotonesElBannerYElMenu() {
		Main main = Robolectric.setupActivity(Main.class);
		assertEquals(main.getString(R.string.TxtBtnMontarCachimba), textoDe(main, R.id.boton_montar));
		assertEquals(main.getString(R.string.TxtBtnPrepararCachimba), textoDe(main, R.id.boton_preparar));
		assertEquals(main.getString(R.string.TxtBtnTrucosConsejos), textoDe(main, R.id.boton_trucos));
		ViewGroup publi = main.findViewById(R.id.Publi);
		assertTrue(publi.getChildAt(0) instanceof AdView);
		Menu menu = new RoboMenu(main);
		// Asking for the options panel goes through onCreateOptionsMenu, and RoboMenu collects the
		// items it inflates.
		assertTrue(main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals(main.getString(R.string.action_settings), menu.findItem(R.id.action_settings).getTitle());
	}

	@Test
	public void cadaBotonDeMainAbreSuPantalla() {
		int[] botones = { R.id.boton_montar, R.id.boton_preparar, R.id.boton_trucos };
		Class<?>[] pantallas = { Montar.class, Preparar.class, Trucos.class };
		Main main = Robolectric.setupActivity(Main.class);
		// Button i must open screen i; because each intent is consumed, the next iteration reads
		// only the next start.
		for (int i = 0; i < botones.length; i++) {
			main.findViewById(botones[i]).performClick();
			assertAbre(main, pantallas[i]);
		}
	}

	@Test
	public void montarAvanzaRetrocedeYVuelveAMainPorLosDosExtremos() {
		comprobarGuia(Montar.class, IMAGENES_MONTAR, TEXTOS_MONTAR);
	}

	@Test
	public void prepararAvanzaRetrocedeYVuelveAMainPorLosDosExtremos() {
		comprobarGuia(Preparar.class, IMAGENES_PREPARAR, TEXTOS_PREPARAR);
	}

	@Test
	public void trucosPoneUnParrafoPorTrucoConFileteEntreEllosYVuelveAMain() {
		Trucos trucos = Robolectric.setupActivity(Trucos.class);
		String[] textos = trucos.getResources().getStringArray(R.array.Trucos);
		ViewGroup layout = trucos.findViewById(R.id.LayoutTrucos);
		// A separator sits between each pair of paragraphs, so n tricks give 2n-1 children: 3
		// tricks give 5.
		assertEquals(2 * textos.length - 1, layout.getChildCount());
		for (int i = 0; i < layout.getChildCount(); i++) {
			// Even children hold trick i/2; odd children are the separators.
			if (i % 2 == 0) {
				assertEquals(textos[i / 2], ((TextView) layout.getChildAt(i)).getText().toString());
			} else {
				assertFalse(layout.getChildAt(i) instanceof TextView);
			}
		}
		deslizar(trucos, 500, 300, 100);
		assertAbre(trucos, Main.class);
		deslizar(trucos, 300, 500, 100);
		assertAbre(trucos, Main.class);
	}

	@Test
	public void unDeslizamientoCortoOLentoNoCambiaNada() {
		Montar montar = Robolectric.setupActivity(Montar.class);
		// 100 px no llegan a los 120 px de recorrido mínimo
		deslizar(montar, 500, 400, 50);
		// 300 px en 4 s son 75 px/s, por debajo de los 100 px/s
		deslizar(montar, 500, 200, 4000);
		// Neither gesture moved the guide off its first step or started any activity.
		comprobarPaso(montar, IMAGENES_MONTAR[0], TEXTOS_MONTAR[0]);
		assertNull(shadowOf(montar).getNextStartedActivity());
	}

	/**
	 * A 500→300 swipe advances one step and 300→500 goes back one. From step 0, going back opens
	 * Main. On a fresh guide, length-1 forward swipes reach the last step (index 4 for Montar),
	 * and one more forward swipe opens Main.
	 */
	private static void comprobarGuia(Class<? extends Activity> clase, int[] imagenes, int[] textos) {
		Activity guia = Robolectric.setupActivity(clase);
		deslizar(guia, 500, 300, 100);
		comprobarPaso(guia, imagenes[1], textos[1]);
		deslizar(guia, 300, 500, 100);
		comprobarPaso(guia, imagenes[0], textos[0]);
		// Moving between steps must not start any activity.
		assertNull(shadowOf(guia).getNextStartedActivity());
		deslizar(guia, 300, 500, 100);
		assertAbre(guia, Main.class);

		guia = Robolectric.setupActivity(clase);
		for (int i = 1; i < imagenes.length; i++) {
			deslizar(guia, 500, 300, 100);
		}
		comprobarPaso(guia, imagenes[imagenes.length - 1], textos[textos.length - 1]);
		assertNull(shadowOf(guia).getNextStartedActivity());
		deslizar(guia, 500, 300, 100);
		assertAbre(guia, Main.class);
	}

	private static void comprobarPaso(Activity guia, int imagen, int texto) {
		ImageView imageView = guia.findViewById(R.id.imageView1);
		// The drawable is compared by the resource id it was created from, not by its pixels.
		assertEquals(imagen, shadowOf(imageView.getDrawable()).getCreatedFromResId());
		assertEquals(guia.getString(texto), textoDe(guia, R.id.textView1));
	}

	private static void assertAbre(Activity actividad, Class<?> pantalla) {
		Intent abierta = shadowOf(actividad).getNextStartedActivity();
		assertEquals(pantalla.getName(), abierta.getComponent().getClassName());
	}

	private static String textoDe(Activity actividad, int id) {
		return ((TextView) actividad.findViewById(id)).getText().toString();
	}

	/**
	 * Robolectric guarda en su pool el VelocityTracker con los movimientos de la prueba anterior:
	 * si el reloj vuelve atrás en la prueba siguiente, esos movimientos entran en la velocidad.
	 */
	private static long reloj;

	/**
	 * Lleva un toque (bajada, movimientos cada 10 ms y subida) al onTouchEvent de la actividad y,
	 * como el anfitrión, recicla cada evento después de entregarlo.
	 */
	private static void deslizar(Activity actividad, float desdeX, float hastaX, long duracion) {
		// The clock first catches up with the end of the previous gesture, so new event times
		// never precede those left in the pooled tracker. For example, with reloj at 2600 and
		// uptime at 1000, it idles 1600 ms; max(0, …) avoids a negative duration.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, reloj - SystemClock.uptimeMillis())));
		long inicio = SystemClock.uptimeMillis();
		// With one move every 10 ms, a 100 ms swipe gives 10 moves. Under 10 ms, pasos is 0, so
		// the loop and its division by pasos are skipped.
		long pasos = duracion / 10;
		entregar(actividad, inicio, 0, MotionEvent.ACTION_DOWN, desdeX);
		for (long i = 1; i <= pasos; i++) {
			// The x position is interpolated linearly: from 500 to 300 in 10 steps, the first move
			// is at 480.
			entregar(actividad, inicio, i * 10, MotionEvent.ACTION_MOVE, desdeX + (hastaX - desdeX) * i / pasos);
		}
		entregar(actividad, inicio, pasos * 10, MotionEvent.ACTION_UP, hastaX);
		// Idling past the gesture lets work posted on the main looper run before the test inspects
		// the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(duracion + 500));
		reloj = SystemClock.uptimeMillis();
	}

	private static void entregar(Activity actividad, long inicio, long momento, int accion, float x) {
		// y stays fixed at 400, so each swipe is purely horizontal; the down time is the same for
		// every event of one gesture.
		MotionEvent evento = MotionEvent.obtain(inicio, inicio + momento, accion, x, 400, 0);
		actividad.onTouchEvent(evento);
		evento.recycle();
	}
}
