package control;

import static org.junit.Assert.fail;

import br.ufsc.inf.leobr.cliente.ServidorRede;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

import view.InterfaceJogador;

/**
 * Apoio dos testes: um servidor de jogos por teste e jogadores iniciados por Control.main, como
 * cada jogador inicia o programa.
 */
public abstract class BaseDeJogo {
	protected Dialogos dialogos;
	private ServidorRede servidor;

	@Before
	public void preparar() throws Exception {
		// Port 0 gives each test its own free port. The property is set before any player starts,
		// so every player connects to this server.
		servidor = new ServidorRede(0);
		System.setProperty("servidor.porta", String.valueOf(servidor.getPorta()));
		dialogos = new Dialogos();
	}

	@After
	public void encerrar() throws Exception {
		// Dialogos closes every JOptionPane, so teardown fails only if some dialog still shows
		// after 10 s.
		esperarQue(() -> janelasVisiveis(JDialog.class).isEmpty());
		servidor.fechar();
		// Frames are disposed on the Swing thread and waited for, so the next test's jogador never
		// picks an old window.
		SwingUtilities.invokeAndWait(() -> {
			for (JFrame janela : janelas(JFrame.class)) {
				janela.dispose();
			}
		});
		// The watcher is stopped last, so dialogs raised during teardown are still closed.
		dialogos.parar();
	}

	/**
	 * Inicia o programa como um jogador e devolve o seu Control.
	 */
	protected Control jogador(String nome) throws Exception {
		// The name is queued before main because main asks for it in a dialog.
		dialogos.responderNomes(nome);
		Control.main(new String[0]);
		// The last visible InterfaceJogador is taken as the one main just opened.
		List<InterfaceJogador> telas = janelasVisiveis(InterfaceJogador.class);
		// This reads the private field "control" by name, so renaming that field breaks every
		// test.
		Field control = InterfaceJogador.class.getDeclaredField("control");
		control.setAccessible(true);
		return (Control) control.get(telas.get(telas.size() - 1));
	}

	/**
	 * Clica em "Iniciar partida" na janela de quem pede e espera o aviso aos dois lados.
	 */
	protected void iniciar(Control quemPede) throws Exception {
		clicar(botao(quemPede.getInterfaceGrafica(), "Iniciar partida"));
		dialogos.esperar("Você começa jogando!");
		dialogos.esperar("O outro jogador começa jogando! Por favor aguarde!");
	}

	/**
	 * Joga o dado fazendo o jogador, qualquer que seja o valor obtido, chegar à casa dada.
	 */
	protected int jogarDadoAte(Control jogador, int casa) throws Exception {
		int[] valor = new int[1];
		dialogos.aoRolar(obtido -> {
			valor[0] = obtido;
			// Runs while the dice dialog is still open. Setting casa - obtido makes the roll land
			// on casa: for casa 8 and obtido 5, the position becomes 3 and 3 + 5 = 8.
			jogador.getTabuleiro().getJogadorAtual().setPosicaoAtual(casa - obtido);
		});
		clicar(botao(jogador.getInterfaceGrafica(), "Jogar dado"));
		dialogos.esperar("Valor obtido na jogada de dado: ");
		return valor[0];
	}

	/**
	 * O estado da casa no tabuleiro do jogador: 0 vazia, 1 carro um, 2 carro dois, 3 os dois, 4
	 * especial.
	 */
	protected static int estado(Control jogador, int casa) {
		return jogador.getAvatarDeCadaJLabel().get(jogador.getLabelsPosicao()[casa - 1]).getIdDoAvatar();
	}

	/**
	 * Aciona o botão como o teclado o faz, sem clique do mouse.
	 */
	protected static void clicar(AbstractButton botao) {
		// invokeLater, not invokeAndWait: the click may open a modal dialog, and the test thread
		// must stay free to call esperar.
		SwingUtilities.invokeLater(botao::doClick);
	}

	protected static AbstractButton botao(JFrame janela, String texto) {
		for (AbstractButton botao : componentes(janela.getRootPane(), AbstractButton.class)) {
			if (texto.equals(botao.getText())) {
				return botao;
			}
		}
		throw new AssertionError("Botão não encontrado: " + texto);
	}

	protected static <T> List<T> componentes(Container raiz, Class<T> tipo) {
		List<T> achados = new ArrayList<>();
		for (Component componente : raiz.getComponents()) {
			if (tipo.isInstance(componente)) {
				achados.add(tipo.cast(componente));
			}
			// The search goes into every nested container, so buttons inside panels are found.
			if (componente instanceof Container) {
				achados.addAll(componentes((Container) componente, tipo));
			}
		}
		return achados;
	}

	protected static <T extends Window> List<T> janelasVisiveis(Class<T> tipo) {
		List<T> visiveis = new ArrayList<>();
		for (T janela : janelas(tipo)) {
			if (janela.isShowing()) {
				visiveis.add(janela);
			}
		}
		return visiveis;
	}

	private static <T extends Window> List<T> janelas(Class<T> tipo) {
		List<T> janelas = new ArrayList<>();
		for (Window janela : Window.getWindows()) {
			if (tipo.isInstance(janela)) {
				janelas.add(tipo.cast(janela));
			}
		}
		return janelas;
	}

	/**
	 * Espera que uma janela do tipo se abra e a devolve.
	 */
	protected static <T extends Window> T esperarJanela(Class<T> tipo) throws InterruptedException {
		esperarQue(() -> !janelasVisiveis(tipo).isEmpty());
		return janelasVisiveis(tipo).get(0);
	}

	protected static void esperarQue(BooleanSupplier condicao) throws InterruptedException {
		// Polls every 20 ms and fails after 10 s.
		long fim = System.currentTimeMillis() + 10000;
		while (!condicao.getAsBoolean()) {
			if (System.currentTimeMillis() > fim) {
				fail("A condição esperada não ocorreu");
			}
			Thread.sleep(20);
		}
	}
}
