package com.fenvatec.ksbao.modulefour.model.entity;

public class OneSimulationVideoBean {
}
