/*
 * Wraps a single ObjetoMensagem in a type that implements Jogada.
 */
package quarivo;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Mensagem implements Jogada {
	private ObjetoMensagem objetoMensagem;
	
	/**
	 * Leaves objetoMensagem null, so getObjetoMensagem returns null.
	 */
	public Mensagem() {		
	}
	
	public Mensagem(ObjetoMensagem mensagem) {
		this.objetoMensagem = mensagem;
	}

	public ObjetoMensagem getObjetoMensagem() {
		return objetoMensagem;
	}
	
	

}
