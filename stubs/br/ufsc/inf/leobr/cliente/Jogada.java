// Stand-in for the network-games client library, which no registry serves here.
package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

/**
 * Marca um objeto que pode ser enviado ao outro jogador como uma jogada.
 */
public interface Jogada extends Serializable {
}
