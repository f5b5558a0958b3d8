package com.viterbi.board.model;

import java.io.Serializable;

/** The board template a board is opened with; it travels as an intent extra. */
public class TemplateModel implements Serializable {
}
