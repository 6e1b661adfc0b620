-- Cadastros sem tela nesta arvore: padroes de movimento, itens e ocorrencias de veiculo,
-- servicos, ocorrencias e multas
create table conta460 (
  id serial primary key,
  codigo_fiscal int,
  movimento varchar(2),
  tipo varchar(20),
  contacre int,
  contadeb int,
  prev01 varchar(20),
  prev02 varchar(20),
  prev03 int,
  prev04 int
);
create table sceitemveic (codigo int primary key, descricao varchar(50));
-- codigo e a 7a coluna: o insert le a chave nova pela coluna 7
create table itens084 (
  veic varchar(7),
  data_mov date,
  historico varchar(200),
  transferido varchar(1),
  codigo_mov int,
  usuario varchar(30),
  codigo serial primary key
);
create table scetipoocor (codigo int primary key, descricao varchar(50));
create table sceocor (
  ocorrencia int,
  cod_ocorrencia int primary key,
  descricao varchar(50),
  valor_hora numeric(12,2),
  chave varchar(20),
  contabil varchar(20),
  tipo_ocorrencia varchar(20),
  origem varchar(20),
  tipo varchar(20)
);
create table ocorr084 (
  veic varchar(7),
  data_mov date,
  historico varchar(200),
  transferido varchar(1),
  codigo_mov int,
  usuario varchar(30),
  codigo serial primary key
);
create table scetiposerv (codigo int primary key, descricao varchar(50));
create table sceserv (
  servico int,
  cod_servico int primary key,
  descricao varchar(50),
  valor_hora numeric(12,2),
  chave varchar(20),
  contabil varchar(20),
  tipo_servico varchar(20),
  origem varchar(20),
  tipo varchar(20)
);
create table sceconserv (codigo int primary key, descricao varchar(50));
create table scemovse (
  id_ordem int,
  data_mov date,
  historico varchar(200),
  transferido varchar(1),
  cod_serv int,
  usuario varchar(30),
  codigo serial primary key
);
create table scemulta (
  codigo int primary key,
  descricao varchar(50),
  caracteristica varchar(2),
  pontos int,
  codigo_credito int
);
create table scetipov (codigo int primary key, tipo varchar(30));
create table scemarca (codigo int primary key, marca varchar(30));
create table sceveic (placa varchar(7) primary key, tipo int, marca int);
create table scemmul (
  codigo serial primary key,
  data date,
  multa int,
  motorista varchar(20),
  parcelado varchar(10),
  valor numeric(12,2),
  juros numeric(12,2),
  data_pagamento date,
  valor_pago numeric(12,2),
  observacao varchar(200),
  situacao varchar(1),
  desconto numeric(12,2),
  placa varchar(7),
  data_vencimento date,
  prev_03 int
);
