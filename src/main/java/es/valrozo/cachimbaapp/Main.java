package es.valrozo.cachimbaapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Start screen. Each of its three buttons opens one guide screen using the push_left transition
 * pair.
 */
public class Main extends Activity {
	
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// Creamos la publicidad en la parte inferior de la pantalla
		loadAd();
		
		// Creamos botón Montar cachimba
		Button boton = (Button) findViewById(R.id.boton_montar);
		boton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View vista) {
				irMontarCachimba(vista);			
				}
		});
				
		// Creamos botón Prepara cachimba
		boton = (Button) findViewById(R.id.boton_preparar);
		boton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View vista) {
				irPrepararCachimba(vista);				
			}
		});
		
		// Creamos botón Trucos y consejos
		boton = (Button) findViewById(R.id.boton_trucos);
		boton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View vista) {
				irTrucosConsejos(vista);				
			}
		});
		
		
	}
	
	// Liberamos el adview al destruir la actividad.
	@Override
	public void onDestroy() {

		// adView is still null if loadAd never ran, and this check keeps onDestroy from throwing
		// in that case.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	/**
	 * Must run after setContentView, because R.id.Publi is looked up in the current layout and
	 * addView throws if it is missing. Each call creates a new banner and replaces adView.
	 */
	public void loadAd() {
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		
		LinearLayout publicidadLayout = (LinearLayout) findViewById(R.id.Publi);
		publicidadLayout.addView(adView);
				
		AdRequest request = new AdRequest();
		
		// Añadimos el emulador como dispositivo de pruebas
		request.addTestDevice(AdRequest.TEST_EMULATOR); 
		adView.loadAd(request);
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	
	/**
	 * The unused View parameter gives these methods the public void name(View) shape of a click
	 * handler. overridePendingTransition must come right after startActivity so it applies to that
	 * launch.
	 */
	public void irMontarCachimba(View view) {
		Intent siguiente = new Intent(this,Montar.class);
		startActivity(siguiente);
		overridePendingTransition (R.anim.push_left_in, R.anim.push_left_out);
		
	}
	
	public void irPrepararCachimba(View view) {
		Intent siguiente = new Intent(this,Preparar.class);
		startActivity(siguiente);
		overridePendingTransition (R.anim.push_left_in, R.anim.push_left_out);
		
	}

	public void irTrucosConsejos(View view) {
		Intent siguiente = new Intent(this,Trucos.class);
		startActivity(siguiente);
		overridePendingTransition (R.anim.push_left_in, R.anim.push_left_out);
		
	}

	
}
