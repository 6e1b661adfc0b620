-- Reserva de Dotação (JConta400, JConta414, JConta441) and the tables they read.
create table conta000 (
  codigo_contabil int primary key,
  empresa varchar(60),
  cgc varchar(20),
  endereco varchar(60),
  cidade varchar(40),
  cep varchar(10),
  uf char(2),
  contador varchar(50)
);

create table sceemp (
  codigo_empresa int primary key,
  razao varchar(50)
);

create table scecodfi (
  codigo_fiscal int primary key,
  natureza1 varchar(40),
  conta_orcamento int not null default 0
);

create table conta101 (
  codigo int primary key,
  classificacao varchar(30),
  descricao varchar(60)
);

-- função, subfunção, projeto, natureza and programa of a reserve (the screen defaults them to 1)
create table conta402 (codigo int primary key, descricao varchar(60));
create table conta403 (codigo int primary key, descricao varchar(60));
create table conta404 (codigo int primary key, descricao varchar(60));
create table conta405 (codigo int primary key, descricao varchar(60));
create table conta406 (codigo int primary key, descricao varchar(60));

-- empenho: the 9 digits of the mask ####.#####
create table conta400 (
  empenho varchar(9) primary key,
  origem_ne int not null default 0,
  data_emissao date,
  data_saida date,
  data_chegada date,
  grupo_finan varchar(20),
  registro varchar(20),
  processo varchar(20),
  contrato varchar(20),
  conta101 int not null default 0,
  conta101classificacao varchar(30),
  conta101descricao varchar(60),
  unidade int not null default 0,
  funcao int not null default 1,
  subfuncao int not null default 1,
  projeto int not null default 1,
  programa int not null default 1,
  natureza int not null default 1,
  item_despesa int not null default 0,
  responsavel varchar(50),
  historico text,
  licitacao char(2),
  tipo_ne char(2),
  tipo_credito char(2),
  situacao char(2),
  f_recurso char(2),
  quantidade_notas int not null default 0,
  reserva varchar(20),
  exercicio int,
  vl_empenho numeric(15,2) not null default 0,
  vl_suplemento numeric(15,2) not null default 0,
  vl_anulado numeric(15,2) not null default 0,
  vl_anulado_pg numeric(15,2) not null default 0,
  vl_pago numeric(15,2) not null default 0,
  saldo_orcamento numeric(15,2) not null default 0
);

-- supplement (tipo 'E') or annulment (tipo 'S') of a reserve; dotacao = conta400.empenho
create table conta414 (
  codigo serial primary key,
  dotacao varchar(15),
  data_mov date,
  tipo char(1),
  valor numeric(15,2) not null default 0,
  exercicio int not null default 0,
  prev01 varchar(20),
  prev02 varchar(20),
  prev03 int not null default 0,
  prev04 int not null default 0
);

-- notes of commitment of a reserve; nota_empenho: the 11 digits of the mask ####.#####-##
create table conta440 (
  nota_empenho varchar(11) primary key,
  data_emissao date,
  fornecedor int,
  valor_empenho numeric(15,2) not null default 0,
  empenho varchar(9)
);
